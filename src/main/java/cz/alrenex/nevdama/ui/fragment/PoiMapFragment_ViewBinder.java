package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for the position and navigation buttons.
 */
public final class PoiMapFragment_ViewBinder implements ViewBinder<PoiMapFragment> {
  @Override
  public Unbinder bind(Finder finder, PoiMapFragment target, Object source) {
    return new PoiMapFragment_ViewBinding<>(target, finder, source);
  }
}
