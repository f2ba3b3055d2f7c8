/*
 * Assigns ToursFragment's new-tour container and routes clicks on the new-tour button to
 * onNewTourClicked, then undoes both on unbind. The button has no field in the fragment; only this
 * binding keeps a reference to it, so that unbind() can remove its listener. unbind() is allowed
 * only once.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class ToursFragment_ViewBinding<T extends ToursFragment> implements Unbinder {
  protected T target;

  private View newTourButton;

  public ToursFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Kept as a plain View because the field is declared as View; no cast is needed.
    target.containerNewTour = Utils.findRequiredView(source, R.id.container_new_tour, "field 'containerNewTour'");
    view = Utils.findRequiredView(source, R.id.btn_new_tour, "method 'onNewTourClicked'");
    newTourButton = view;
    // The debouncing listener drops rapid repeat taps, so one burst starts a single new-tour
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onNewTourClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerNewTour = null;

    // Removing the listener drops the reference to the fragment that the anonymous listener
    // captured.
    newTourButton.setOnClickListener(null);
    newTourButton = null;
  }
}
