package cz.alrenex.nevdama.ui.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

public class CountryView_ViewBinding<T extends CountryView> implements Unbinder {
  protected T target;

  /**
   * Fills all five views from their ids in source. viewLine is looked up without a class because
   * its field is a plain View.
   */
  public CountryView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtName = finder.a(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.btnDetail = finder.a(source, R.id.btn_detail, "field 'btnDetail'", ImageView.class);
    target.imgFlag = finder.a(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.viewLine = finder.a(source, R.id.view_line, "field 'viewLine'");
    target.layoutCountry = finder.a(source, R.id.layout_country, "field 'layoutCountry'", LinearLayout.class);
  }
}
