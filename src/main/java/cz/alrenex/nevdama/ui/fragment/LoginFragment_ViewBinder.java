/*
 * Creates the ButterKnife binding that wires LoginFragment to its inflated view.
 */
package cz.alrenex.nevdama.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public final class LoginFragment_ViewBinder {
  public Unbinder bind(LoginFragment target, View source) {
    return new LoginFragment_ViewBinding<>(target, source);
  }
}
