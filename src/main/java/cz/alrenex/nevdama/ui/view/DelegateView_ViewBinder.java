/*
 * Returns a new DelegateView_ViewBinding, which fills the target's fields at once and clears them
 * on unbind().
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;

import butterknife.Unbinder;

public final class DelegateView_ViewBinder {
  public Unbinder bind(final DelegateView target, View source) {
    return new DelegateView_ViewBinding<>(target, source);
  }
}
