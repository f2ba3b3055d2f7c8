/*
 * Creates the ButterKnife binding that wires MapGoogleFragment to its inflated view.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class MapGoogleFragment_ViewBinder {
  public Unbinder bind(MapGoogleFragment target, View source) {
    return new MapGoogleFragment_ViewBinding<>(target, source);
  }
}
