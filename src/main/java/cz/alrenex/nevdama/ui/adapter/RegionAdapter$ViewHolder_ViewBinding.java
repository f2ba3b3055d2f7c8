/*
 * Connects a RegionAdapter.ViewHolder to the six views of its row. The constructor finds each view
 * in the source view by resource id and stores it in the matching holder field. unbind later sets
 * those same fields back to null. The target reference is the only state the two share.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class RegionAdapter$ViewHolder_ViewBinding<T extends RegionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RegionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not of the
    // given class, naming the quoted field, so a layout change that drops or retypes a view fails
    // here at bind time.
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtDestinations = Utils.findRequiredViewAsType(source, R.id.txt_destinations, "field 'txtDestinations'", TextView.class);
    target.txtSlopes = Utils.findRequiredViewAsType(source, R.id.txt_slopes, "field 'txtSlopes'", TextView.class);
    target.txtCableWays = Utils.findRequiredViewAsType(source, R.id.txt_cableways, "field 'txtCableWays'", TextView.class);
    target.txtAltitude = Utils.findRequiredViewAsType(source, R.id.txt_altitude, "field 'txtAltitude'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled right after this check, a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFlag = null;
    target.txtName = null;
    target.txtDestinations = null;
    target.txtSlopes = null;
    target.txtCableWays = null;
    target.txtAltitude = null;
  }
}
