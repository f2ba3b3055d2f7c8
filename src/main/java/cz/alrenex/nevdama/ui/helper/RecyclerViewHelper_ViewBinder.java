package cz.alrenex.nevdama.ui.helper;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a RecyclerViewHelper. Any other target type fails the cast with
 * ClassCastException.
 */
public final class RecyclerViewHelper_ViewBinder implements ViewBinder {
  @Override
  public final Unbinder a(Finder finder, Object target, Object source) {
    return new RecyclerViewHelper_ViewBinding<>((RecyclerViewHelper) target, finder, source);
  }
}
