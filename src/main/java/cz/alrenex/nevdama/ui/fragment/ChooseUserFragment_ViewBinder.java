package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills this fragment's annotated field and click handler.
 */
public final class ChooseUserFragment_ViewBinder implements ViewBinder<ChooseUserFragment> {
  @Override
  public Unbinder bind(Finder finder, ChooseUserFragment target, Object source) {
    return new ChooseUserFragment_ViewBinding<>(target, finder, source);
  }
}
