/*
 * Creates the ButterKnife binding that wires MainFragment to its inflated view.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class MainFragment_ViewBinder {
  public Unbinder bind(MainFragment target, View source) {
    return new MainFragment_ViewBinding<>(target, source);
  }
}
