/*
 * Binds the single zoom-out image both as the imgZoomOut field and as the click source for
 * runNavigation, and undoes both on unbind.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class MapGoogleFragment_ViewBinding<T extends MapGoogleFragment> implements Unbinder {
  protected T target;

  private View zoomOutView;

  public MapGoogleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // really is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_zoom_out, "field 'imgZoomOut' and method 'runNavigation'");
    target.imgZoomOut = Utils.castView(view, R.id.img_zoom_out, "field 'imgZoomOut'", ImageView.class);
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
    // unbind may run once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgZoomOut = null;

    // Detaching the listener drops its reference to the fragment.
    zoomOutView.setOnClickListener(null);
    zoomOutView = null;
  }
}
