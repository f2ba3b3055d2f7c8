/*
 * Assigns TourFragment's child fragment container, bottom navigation bar, bottom bar layout and
 * bottom image from a root view by id, and nulls them on unbind. Construction fails if any id is
 * missing or its view has another type. unbind() is allowed only once.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.ui.view.BottomNavigation;

public class TourFragment_ViewBinding<T extends TourFragment> implements Unbinder {
  protected T target;

  /**
   * bottomNavigation must be set before TourFragment.showTourAt runs, because that method uses the
   * bar directly.
   */
  public TourFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.container_tour_fragment, "field 'fragmentContainer'", FrameLayout.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigation.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottombar, "field 'layoutBottom'", FrameLayout.class);
    target.imgBottom = Utils.findRequiredViewAsType(source, R.id.img_bottombar, "field 'imgBottom'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing the target on the first call makes a repeated unbind() throw instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.bottomNavigation = null;
    target.layoutBottom = null;
    target.imgBottom = null;
  }
}
