/*
 * Creates the binding that connects a BaseFragmentActivity's optional contact button to its click
 * handler.
 */
package cz.alrenex.nevdama.ui.activity.base;

import android.view.View;

import butterknife.Unbinder;

public final class BaseFragmentActivity_ViewBinder {
  public Unbinder bind(BaseFragmentActivity target, View source) {
    return new BaseFragmentActivity_ViewBinding<>(target, source);
  }
}
