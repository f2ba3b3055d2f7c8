/*
 * Creates a SkipassFragment_ViewBinding for the given fragment and root view and returns it as the
 * Unbinder.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class SkipassFragment_ViewBinder {
  public final Unbinder bind(SkipassFragment target, View source) {
    return new SkipassFragment_ViewBinding<>(target, source);
  }
}
