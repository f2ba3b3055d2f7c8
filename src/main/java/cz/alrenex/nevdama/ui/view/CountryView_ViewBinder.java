package cz.alrenex.nevdama.ui.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a CountryView. Any other target type fails the cast.
 */
public final class CountryView_ViewBinder implements ViewBinder {
  @Override
  public final Unbinder a(Finder finder, Object target, Object source) {
    return new CountryView_ViewBinding<>((CountryView) target, finder, source);
  }
}
