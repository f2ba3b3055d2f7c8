/*
 * Creates the PoiMapFragment_ViewBinding that wires the fragment's imgPosition field and its two
 * click handlers to a root view.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class PoiMapFragment_ViewBinder {
  public Unbinder bind(PoiMapFragment target, View source) {
    return new PoiMapFragment_ViewBinding<>(target, source);
  }
}
