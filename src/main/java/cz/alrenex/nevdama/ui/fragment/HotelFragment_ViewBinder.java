/*
 * Casts the target to HotelFragment, so any other type throws a ClassCastException, and returns a
 * new HotelFragment_ViewBinding over the source view.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class HotelFragment_ViewBinder {
  public final Unbinder bind(Object target, View source) {
    HotelFragment target2 = (HotelFragment) target;
    return new HotelFragment_ViewBinding<>(target2, source);
  }
}
