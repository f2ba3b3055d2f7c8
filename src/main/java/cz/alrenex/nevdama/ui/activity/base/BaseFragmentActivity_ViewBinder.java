package cz.alrenex.nevdama.ui.activity.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates a fresh binding for each target and source.
 */
public final class BaseFragmentActivity_ViewBinder implements ViewBinder<BaseFragmentActivity> {
  @Override
  public Unbinder a(Finder finder, BaseFragmentActivity target, Object source) {
    return new BaseFragmentActivity_ViewBinding<>(target, finder, source);
  }
}
