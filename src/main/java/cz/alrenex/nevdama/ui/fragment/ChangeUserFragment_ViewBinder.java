/*
 * Binds a ChangeUserFragment to its view by creating the binding object that unbind later
 * reverses.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class ChangeUserFragment_ViewBinder {
  public Unbinder bind(ChangeUserFragment target, View source) {
    return new ChangeUserFragment_ViewBinding<>(target, source);
  }
}
