package cz.alrenex.nevdama.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands TitleViewHolder binding to the binding class below, with arguments unchanged.
 */
public final class SectionAdapter$TitleViewHolder_ViewBinder implements ViewBinder<SectionAdapter.TitleViewHolder> {
  @Override
  public final Unbinder bind(Finder finder, SectionAdapter.TitleViewHolder target, Object source) {
    return new SectionAdapter$TitleViewHolder_ViewBinding<>(target, finder, source);
  }
}
