package cz.alrenex.nevdama.ui.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

/**
 * Binds the category views by id. The open and close icons use the btn_hotel_info_detail ids, so
 * view_poi_list must contain them.
 */
public class PoiCategoryView_ViewBinding<T extends PoiCategoryView> implements Unbinder {
  protected T target;

  public PoiCategoryView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtCategory = finder.a(source, R.id.txt_category, "field 'txtCategory'", TextView.class);
    target.layoutPois = finder.a(source, R.id.layout_pois, "field 'layoutPois'", LinearLayout.class);
    target.layoutPoiCategory = finder.a(source, R.id.layout_poi_category, "field 'layoutPoiCategory'", RelativeLayout.class);
    target.imgClosePoi = finder.a(source, R.id.btn_hotel_info_detail_close, "field 'imgClosePoi'", ImageView.class);
    target.imgOpenPoi = finder.a(source, R.id.btn_hotel_info_detail_open, "field 'imgOpenPoi'", ImageView.class);
  }
}
