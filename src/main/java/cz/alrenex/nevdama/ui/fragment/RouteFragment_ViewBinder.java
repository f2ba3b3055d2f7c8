package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands RouteFragment's view lookups to RouteFragment_ViewBinding; the returned binding is the
 * Unbinder for this fragment.
 */
public final class RouteFragment_ViewBinder implements ViewBinder<RouteFragment> {
  @Override
  public final Unbinder bind(Finder finder, RouteFragment target, Object source) {
    return new RouteFragment_ViewBinding<>(target, finder, source);
  }
}
