/*
 * Binds a ChooseUserFragment to its view through a new binding object that unbind later reverses.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class ChooseUserFragment_ViewBinder {
  public Unbinder bind(ChooseUserFragment target, View source) {
    return new ChooseUserFragment_ViewBinding<>(target, source);
  }
}
