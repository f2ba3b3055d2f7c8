/*
 * Creates the PoiFragment_ViewBinding that fills the fragment's layoutPois and txtEmpty fields
 * from a root view.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class PoiFragment_ViewBinder {
  public Unbinder bind(PoiFragment target, View source) {
    return new PoiFragment_ViewBinding<>(target, source);
  }
}
