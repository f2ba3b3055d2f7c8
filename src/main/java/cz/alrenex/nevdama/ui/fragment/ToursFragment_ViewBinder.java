/*
 * Creates a ToursFragment_ViewBinding for the given fragment and root view and returns it as the
 * Unbinder.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class ToursFragment_ViewBinder {
  public final Unbinder bind(ToursFragment target, View source) {
    return new ToursFragment_ViewBinding<>(target, source);
  }
}
