/*
 * Creates the RegionsFragment_ViewBinding that fills the fragment's four view fields and wires its
 * filter click handler.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class RegionsFragment_ViewBinder {
  public Unbinder bind(RegionsFragment target, View source) {
    return new RegionsFragment_ViewBinding<>(target, source);
  }
}
