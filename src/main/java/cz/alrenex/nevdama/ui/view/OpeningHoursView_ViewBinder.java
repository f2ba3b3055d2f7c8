/*
 * Returns a new OpeningHoursView_ViewBinding, which binds the target's text field immediately.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;

import butterknife.Unbinder;

public final class OpeningHoursView_ViewBinder {
  public Unbinder bind(final OpeningHoursView target, View source) {
    return new OpeningHoursView_ViewBinding<>(target, source);
  }
}
