package cz.alrenex.nevdama.ui.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills PoiView's fields.
 */
public final class PoiView_ViewBinder implements ViewBinder {
  @Override public final Unbinder a(Finder finder, Object target, Object source) {
    PoiView view = (PoiView) target;
    return new PoiView_ViewBinding<PoiView>(view, finder, source);
  }
}
