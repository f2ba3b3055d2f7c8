/*
 * Creates the DetailResortFragment_ViewBinding and returns it as the fragment's Unbinder.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class DetailResortFragment_ViewBinder {
  public Unbinder bind(DetailResortFragment target, View source) {
    return new DetailResortFragment_ViewBinding<>(target, source);
  }
}
