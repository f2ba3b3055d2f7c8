/*
 * Creates a JourneyView_ViewBinding, which binds the target's fields right away; the result undoes
 * that.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;

import butterknife.Unbinder;

public final class JourneyView_ViewBinder {
  public Unbinder bind(final JourneyView target, View source) {
    return new JourneyView_ViewBinding<>(target, source);
  }
}
