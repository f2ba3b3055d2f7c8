/*
 * Creates a TourFragment_ViewBinding for the given fragment and root view and returns it as the
 * Unbinder.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class TourFragment_ViewBinder {
  public final Unbinder bind(TourFragment target, View source) {
    return new TourFragment_ViewBinding<>(target, source);
  }
}
