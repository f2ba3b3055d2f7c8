/*
 * Creates a DetailDepartureFragment_ViewBinding and returns it as the Unbinder that later clears
 * the fragment's view fields.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class DetailDepartureFragment_ViewBinder {
  public Unbinder bind(DetailDepartureFragment target, View source) {
    return new DetailDepartureFragment_ViewBinding<>(target, source);
  }
}
