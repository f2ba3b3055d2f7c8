package cz.alrenex.nevdama.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ItemViewHolder binding to the binding class below, with arguments unchanged.
 */
public final class SectionAdapter$ItemViewHolder_ViewBinder implements ViewBinder<SectionAdapter.ItemViewHolder> {
  @Override
  public final Unbinder bind(Finder finder, SectionAdapter.ItemViewHolder target, Object source) {
    return new SectionAdapter$ItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
