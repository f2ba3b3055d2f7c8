/*
 * Casts the target to CountryButtonView and returns a binding that fills its button field.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;

import butterknife.Unbinder;

public final class CountryButtonView_ViewBinder {
  public final Unbinder bind(Object target, View source) {
    return new CountryButtonView_ViewBinding<>((CountryButtonView) target, source);
  }
}
