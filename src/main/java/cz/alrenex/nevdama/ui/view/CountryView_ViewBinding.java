/*
 * Finds the name, detail icon, flag, divider and row layout of a CountryView by id and stores them
 * on it; unbind clears all five and disables the binding.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class CountryView_ViewBinding<T extends CountryView> implements Unbinder {
  protected T target;

  public CountryView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from source or the view has another type, with the
    // quoted field name in the message. A failure leaves the fields set before it in place.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'btnDetail'", ImageView.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.layoutCountry = Utils.findRequiredViewAsType(source, R.id.layout_country, "field 'layoutCountry'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.btnDetail = null;
    target.imgFlag = null;
    target.viewLine = null;
    target.layoutCountry = null;
  }
}
