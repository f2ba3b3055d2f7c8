/*
 * Connects a RouteFragment's view fields, and its map-detail click handler, to views found by id
 * under a root view, and clears them again on unbind. The constructor fills every field and
 * attaches the click listener. unbind() nulls the same fields and removes that listener. unbind()
 * is meant to be called once; a second call throws because the target has already been cleared.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class RouteFragment_ViewBinding<T extends RouteFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable map-detail view so unbind() can remove its listener after the fragment's
   * field has been nulled.
   */
  private View imgRouteDetailView;

  /**
   * Each lookup fails at once if the id is absent from the layout or the view is not of the
   * requested type, so the fragment never sees a null or miscast field.
   */
  public RouteFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutCountries = Utils.findRequiredViewAsType(source, R.id.layout_countries, "field 'layoutCountries'", LinearLayout.class);
    target.txtRoute = Utils.findRequiredViewAsType(source, R.id.txt_route, "field 'txtRoute'", TextView.class);
    target.txtDurationDistance = Utils.findRequiredViewAsType(source, R.id.txt_duration_distance, "field 'txtDurationDistance'", TextView.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
    target.txtRecommendedRoute = Utils.findRequiredViewAsType(source, R.id.txt_recommended_route, "field 'txtRecommendedRoute'", TextView.class);
    target.txtTitleRoute = Utils.findRequiredViewAsType(source, R.id.txt_title_route, "field 'txtTitleRoute'", TextView.class);
    target.txtTitleCountries = Utils.findRequiredViewAsType(source, R.id.txt_title_countries, "field 'txtTitleCountries'", TextView.class);
    target.txtTitleNotes = Utils.findRequiredViewAsType(source, R.id.txt_title_notes, "field 'txtTitleNotes'", TextView.class);
    target.txtNotes = Utils.findRequiredViewAsType(source, R.id.txt_notes, "field 'txtNotes'", TextView.class);
    target.staticMap = Utils.findRequiredViewAsType(source, R.id.img_static_map, "field 'staticMap'", ImageView.class);
    target.containerMap = Utils.findRequiredViewAsType(source, R.id.container_map, "field 'containerMap'", FrameLayout.class);
    // Found as a plain View first because it serves two bindings, the imgRouteDetail field and the
    // onDetailMapClick handler; the cast to ImageView is done separately for the field.
    view = Utils.findRequiredView(source, R.id.img_route_detail, "field 'imgRouteDetail' and method 'onDetailMapClick'");
    target.imgRouteDetail = Utils.castView(view, R.id.img_route_detail, "field 'imgRouteDetail'", ImageView.class);
    imgRouteDetailView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps calls
    // onDetailMapClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onDetailMapClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCountries = null;
    target.txtRoute = null;
    target.txtDurationDistance = null;
    target.layoutInfo = null;
    target.txtRecommendedRoute = null;
    target.txtTitleRoute = null;
    target.txtTitleCountries = null;
    target.txtTitleNotes = null;
    target.txtNotes = null;
    target.staticMap = null;
    target.containerMap = null;
    target.imgRouteDetail = null;

    // Detaching the listener drops its reference to the fragment, which the anonymous listener
    // captured in the constructor.
    imgRouteDetailView.setOnClickListener(null);
    imgRouteDetailView = null;
  }
}
