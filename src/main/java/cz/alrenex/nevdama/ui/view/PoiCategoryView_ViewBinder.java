/*
 * Casts the target to PoiCategoryView and returns a new PoiCategoryView_ViewBinding for the given
 * source view.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;

import butterknife.Unbinder;

public final class PoiCategoryView_ViewBinder {
  public final Unbinder bind(Object target, View source) {
    PoiCategoryView view = (PoiCategoryView) target;
    return new PoiCategoryView_ViewBinding<PoiCategoryView>(view, source);
  }
}
