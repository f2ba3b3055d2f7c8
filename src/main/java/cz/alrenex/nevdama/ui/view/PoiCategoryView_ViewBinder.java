package cz.alrenex.nevdama.ui.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills PoiCategoryView's fields.
 */
public final class PoiCategoryView_ViewBinder implements ViewBinder {
  @Override public final Unbinder a(Finder finder, Object target, Object source) {
    PoiCategoryView view = (PoiCategoryView) target;
    return new PoiCategoryView_ViewBinding<PoiCategoryView>(view, finder, source);
  }
}
