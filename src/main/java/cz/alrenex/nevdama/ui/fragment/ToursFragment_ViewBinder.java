package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ToursFragment's view lookups to ToursFragment_ViewBinding.
 */
public final class ToursFragment_ViewBinder implements ViewBinder<ToursFragment> {
  @Override
  public final Unbinder bind(Finder finder, ToursFragment target, Object source) {
    return new ToursFragment_ViewBinding<>(target, finder, source);
  }
}
