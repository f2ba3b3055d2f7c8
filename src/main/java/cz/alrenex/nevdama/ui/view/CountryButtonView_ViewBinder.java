package cz.alrenex.nevdama.ui.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a CountryButtonView. Any other target type fails the cast with
 * ClassCastException.
 */
public final class CountryButtonView_ViewBinder implements ViewBinder {
  @Override
  public final Unbinder a(Finder finder, Object target, Object source) {
    return new CountryButtonView_ViewBinding<>((CountryButtonView) target, finder, source);
  }
}
