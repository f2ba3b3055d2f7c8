package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailDepartureFragment_ViewBinder implements ViewBinder<DetailDepartureFragment> {
  /**
   * The binding assigns every bound view field at once and is itself the returned Unbinder.
   */
  @Override public Unbinder bind(Finder finder, DetailDepartureFragment target, Object source) {
    return new DetailDepartureFragment_ViewBinding<>(target, finder, source);
  }
}
