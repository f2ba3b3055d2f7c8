package cz.alrenex.nevdama.ui.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the DelegateView_ViewBinding for this target; that binding is the returned Unbinder.
 */
public final class DelegateView_ViewBinder implements ViewBinder<DelegateView> {
  @Override
  public Unbinder bind(Finder finder, final DelegateView target, Object source) {
    return new DelegateView_ViewBinding<>(target, finder, source);
  }
}
