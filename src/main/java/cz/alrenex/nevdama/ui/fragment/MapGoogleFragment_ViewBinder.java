package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the MapGoogleFragment binding. Its Unbinder may be unbound only once.
 */
public final class MapGoogleFragment_ViewBinder implements ViewBinder<MapGoogleFragment> {
  @Override public Unbinder bind(Finder finder, MapGoogleFragment target, Object source) {
    return new MapGoogleFragment_ViewBinding<>(target, finder, source);
  }
}
