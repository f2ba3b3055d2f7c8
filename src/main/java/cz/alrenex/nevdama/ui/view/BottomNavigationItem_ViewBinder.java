package cz.alrenex.nevdama.ui.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a BottomNavigationItem. Any other target type fails the cast with
 * ClassCastException.
 */
public final class BottomNavigationItem_ViewBinder implements ViewBinder {
  @Override
  public final Unbinder a(Finder finder, Object target, Object source) {
    return new BottomNavigationItem_ViewBinding<>((BottomNavigationItem) target, finder, source);
  }
}
