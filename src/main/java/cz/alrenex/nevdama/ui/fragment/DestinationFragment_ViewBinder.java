/*
 * Butterknife entry point for DestinationFragment: bind builds a DestinationFragment_ViewBinding
 * for the fragment and its root view and returns it as the Unbinder.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class DestinationFragment_ViewBinder {
  public Unbinder bind(DestinationFragment target, View source) {
    return new DestinationFragment_ViewBinding<>(target, source);
  }
}
