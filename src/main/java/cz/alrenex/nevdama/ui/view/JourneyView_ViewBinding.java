/*
 * Sets the five bound JourneyView fields from the source hierarchy and nulls them again on
 * unbind(). Each lookup throws when its id is absent or the view is of the wrong class.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class JourneyView_ViewBinding<T extends JourneyView> implements Unbinder {
  protected T target;

  public JourneyView_ViewBinding(T target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_route_name, "field 'txtName'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txt_route_distance, "field 'txtDistance'", TextView.class);
    target.btnRoute = Utils.findRequiredViewAsType(source, R.id.btn_route, "field 'btnRoute'", ImageView.class);
    target.txtRecommendedRoute = Utils.findRequiredViewAsType(source, R.id.txt_recommended_route, "field 'txtRecommendedRoute'", TextView.class);
    target.layoutRoute = Utils.findRequiredViewAsType(source, R.id.layout_route, "field 'layoutRoute'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks the binding as already used, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor's five assignments; keep both lists in step.
    target.txtName = null;
    target.txtDistance = null;
    target.btnRoute = null;
    target.txtRecommendedRoute = null;
    target.layoutRoute = null;
  }
}
