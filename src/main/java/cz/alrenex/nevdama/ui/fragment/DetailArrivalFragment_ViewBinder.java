package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Each bind call creates a new binding, which serves as the returned Unbinder.
 */
public final class DetailArrivalFragment_ViewBinder implements ViewBinder<DetailArrivalFragment> {
  @Override
  public Unbinder bind(Finder finder, DetailArrivalFragment target, Object source) {
    return new DetailArrivalFragment_ViewBinding<>(target, finder, source);
  }
}
