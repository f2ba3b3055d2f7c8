package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills CountryFragment's bound view fields.
 */
public final class CountryFragment_ViewBinder implements ViewBinder<CountryFragment> {
  @Override public Unbinder bind(Finder finder, CountryFragment target, Object source) {
    return new CountryFragment_ViewBinding<>(target, finder, source);
  }
}
