/*
 * Connects a PoiCategoryView's five fields to child views of a source view, and clears them again
 * on unbind(). Each field is looked up by id and type-checked, so a layout missing any of these
 * ids fails when the binding is made rather than later. No listeners are attached here, because
 * the category view sets its own header click.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class PoiCategoryView_ViewBinding<T extends PoiCategoryView> implements Unbinder {
  /**
   * Cleared by unbind(), and the null is how a repeated unbind() is detected.
   */
  protected T target;

  public PoiCategoryView_ViewBinding(T target, View source) {
    this.target = target;

    // The description strings name the field in the error thrown when an id is missing or has
    // another view type.
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'txtCategory'", TextView.class);
    target.layoutPois = Utils.findRequiredViewAsType(source, R.id.layout_pois, "field 'layoutPois'", LinearLayout.class);
    target.layoutPoiCategory = Utils.findRequiredViewAsType(source, R.id.layout_poi_category, "field 'layoutPoiCategory'", RelativeLayout.class);
    target.imgClosePoi = Utils.findRequiredViewAsType(source, R.id.btn_hotel_info_detail_close, "field 'imgClosePoi'", ImageView.class);
    target.imgOpenPoi = Utils.findRequiredViewAsType(source, R.id.btn_hotel_info_detail_open, "field 'imgOpenPoi'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on the second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to its child views after unbinding.
    target.txtCategory = null;
    target.layoutPois = null;
    target.layoutPoiCategory = null;
    target.imgClosePoi = null;
    target.imgOpenPoi = null;
  }
}
