/*
 * Connects a ResortAdapter.ViewHolder to its state image, name, lift and snow depth views. The
 * constructor finds each view by resource id in the source view, and unbind sets the same four
 * fields back to null. A view that is missing from the layout or of another class fails at
 * construction. Calling unbind a second time throws, because target is cleared on the first call.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class ResortAdapter$ViewHolder_ViewBinding<T extends ResortAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public ResortAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgResortState =
        Utils.findRequiredViewAsType(source, R.id.img_resort_state, "field 'imgResortState'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtSkilift = Utils.findRequiredViewAsType(source, R.id.txt_skilift, "field 'txtSkilift'", TextView.class);
    target.txtSnowDepth =
        Utils.findRequiredViewAsType(source, R.id.txt_snow_depth, "field 'txtSnowDepth'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgResortState = null;
    target.txtName = null;
    target.txtSkilift = null;
    target.txtSnowDepth = null;
  }
}
