package cz.alrenex.nevdama.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the NewsFragment binding. Its Unbinder may be unbound only once.
 */
public final class NewsFragment_ViewBinder implements ViewBinder<NewsFragment> {
  @Override public Unbinder bind(Finder finder, NewsFragment target, Object source) {
    return new NewsFragment_ViewBinding<>(target, finder, source);
  }
}
