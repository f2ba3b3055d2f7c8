package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands TourFragment's view lookups to TourFragment_ViewBinding.
 */
public final class TourFragment_ViewBinder implements ViewBinder<TourFragment> {
  @Override
  public final Unbinder bind(Finder finder, TourFragment target, Object source) {
    return new TourFragment_ViewBinding<>(target, finder, source);
  }
}
