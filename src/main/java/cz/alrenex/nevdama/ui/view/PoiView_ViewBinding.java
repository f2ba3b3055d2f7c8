/*
 * Connects a PoiView's name text, divider and row layout to views in the source by id, and clears
 * them on unbind(). Any missing id fails when the binding is made. viewLine is fetched without a
 * type check, since it is used only as a plain View.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class PoiView_ViewBinding<T extends PoiView> implements Unbinder {
  protected T target;

  public PoiView_ViewBinding(T target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.layoutPoi = Utils.findRequiredViewAsType(source, R.id.layout_poi, "field 'layoutPoi'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.viewLine = null;
    target.layoutPoi = null;
  }
}
