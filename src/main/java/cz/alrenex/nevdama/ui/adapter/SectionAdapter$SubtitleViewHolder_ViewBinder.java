package cz.alrenex.nevdama.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands SubtitleViewHolder binding to the binding class below, with arguments unchanged.
 */
public final class SectionAdapter$SubtitleViewHolder_ViewBinder implements ViewBinder<SectionAdapter.SubtitleViewHolder> {
  @Override
  public final Unbinder bind(Finder finder, SectionAdapter.SubtitleViewHolder target, Object source) {
    return new SectionAdapter$SubtitleViewHolder_ViewBinding<>(target, finder, source);
  }
}
