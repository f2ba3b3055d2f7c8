/*
 * Binds img_position both as the fragment's imgPosition field and as the click target for
 * setPosition, and binds img_zoom_out as the click target for runNavigation; unbind undoes both.
 * Each view is kept in a field only so that its listener can be removed later.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class PoiMapFragment_ViewBinding<T extends PoiMapFragment> implements Unbinder {
  protected T target;

  private View positionView;

  private View zoomOutView;

  public PoiMapFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, and the description string names both in
    // the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.img_position, "field 'imgPosition' and method 'setPosition'");
    // castView throws if img_position is not an ImageView.
    target.imgPosition = Utils.castView(view, R.id.img_position, "field 'imgPosition'", ImageView.class);
    positionView = view;
    // The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPosition();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zoom_out, "method 'runNavigation'");
    zoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.runNavigation();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPosition = null;

    // Clearing the listeners releases their references to target.
    positionView.setOnClickListener(null);
    positionView = null;

    zoomOutView.setOnClickListener(null);
    zoomOutView = null;
  }
}
