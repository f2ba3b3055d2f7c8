package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills layoutPois and txtEmpty.
 */
public final class PoiFragment_ViewBinder implements ViewBinder<PoiFragment> {
  @Override
  public Unbinder bind(Finder finder, PoiFragment target, Object source) {
    return new PoiFragment_ViewBinding<>(target, finder, source);
  }
}
