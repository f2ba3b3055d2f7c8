package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for the filter toggle and the country views.
 */
public final class RegionsFragment_ViewBinder implements ViewBinder<RegionsFragment> {
  @Override
  public Unbinder bind(Finder finder, RegionsFragment target, Object source) {
    return new RegionsFragment_ViewBinding<>(target, finder, source);
  }
}
