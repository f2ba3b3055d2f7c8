/*
 * Binds a DetailArrivalFragment to a view, returning the binding as its Unbinder.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class DetailArrivalFragment_ViewBinder {
  public Unbinder bind(DetailArrivalFragment target, View source) {
    return new DetailArrivalFragment_ViewBinding<>(target, source);
  }
}
