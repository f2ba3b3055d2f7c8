package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands SkipassFragment's view lookups to SkipassFragment_ViewBinding.
 */
public final class SkipassFragment_ViewBinder implements ViewBinder<SkipassFragment> {
  @Override
  public final Unbinder bind(Finder finder, SkipassFragment target, Object source) {
    return new SkipassFragment_ViewBinding<>(target, finder, source);
  }
}
