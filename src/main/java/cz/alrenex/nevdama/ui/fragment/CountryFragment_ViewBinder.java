/*
 * Butterknife entry point for CountryFragment: bind builds a CountryFragment_ViewBinding, which
 * assigns all the fragment's view fields at once and returns the Unbinder that clears them.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class CountryFragment_ViewBinder {
  public Unbinder bind(CountryFragment target, View source) {
    return new CountryFragment_ViewBinding<>(target, source);
  }
}
