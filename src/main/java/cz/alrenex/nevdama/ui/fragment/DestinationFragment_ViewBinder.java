package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DestinationFragment_ViewBinder implements ViewBinder<DestinationFragment> {
  /**
   * Creates the binding that fills DestinationFragment's bound view fields.
   */
  @Override public Unbinder bind(Finder finder, DestinationFragment target, Object source) {
    return new DestinationFragment_ViewBinding<>(target, finder, source);
  }
}
