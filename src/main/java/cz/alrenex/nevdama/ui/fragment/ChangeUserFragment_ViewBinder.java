package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills this fragment's annotated field and click handler.
 */
public final class ChangeUserFragment_ViewBinder implements ViewBinder<ChangeUserFragment> {
  @Override
  public Unbinder bind(Finder finder, ChangeUserFragment target, Object source) {
    return new ChangeUserFragment_ViewBinding<>(target, finder, source);
  }
}
