package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailResortFragment_ViewBinder implements ViewBinder<DetailResortFragment> {
  /**
   * Creates the binding that fills this fragment's bound views from source.
   */
  @Override public Unbinder bind(Finder finder, DetailResortFragment target, Object source) {
    return new DetailResortFragment_ViewBinding<>(target, finder, source);
  }
}
