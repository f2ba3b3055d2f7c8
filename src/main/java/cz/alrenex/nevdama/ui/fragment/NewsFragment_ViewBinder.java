/*
 * Creates the ButterKnife binding that wires NewsFragment to its inflated view.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class NewsFragment_ViewBinder {
  public Unbinder bind(NewsFragment target, View source) {
    return new NewsFragment_ViewBinding<>(target, source);
  }
}
