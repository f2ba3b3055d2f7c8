/*
 * Creates a RouteFragment_ViewBinding for the given fragment and root view and returns it as the
 * Unbinder.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class RouteFragment_ViewBinder {
  public final Unbinder bind(RouteFragment target, View source) {
    return new RouteFragment_ViewBinding<>(target, source);
  }
}
