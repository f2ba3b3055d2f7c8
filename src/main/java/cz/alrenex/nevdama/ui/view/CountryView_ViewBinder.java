/*
 * Casts the target to CountryView and returns a binding that fills its five view fields.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;

import butterknife.Unbinder;

public final class CountryView_ViewBinder {
  public final Unbinder bind(Object target, View source) {
    return new CountryView_ViewBinding<>((CountryView) target, source);
  }
}
