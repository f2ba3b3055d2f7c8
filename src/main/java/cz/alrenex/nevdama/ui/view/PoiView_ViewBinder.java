/*
 * Casts the target to PoiView and returns a new PoiView_ViewBinding for the given source view.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;

import butterknife.Unbinder;

public final class PoiView_ViewBinder {
  public final Unbinder bind(Object target, View source) {
    PoiView view = (PoiView) target;
    return new PoiView_ViewBinding<PoiView>(view, source);
  }
}
