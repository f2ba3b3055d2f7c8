package cz.alrenex.nevdama.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ResortAdapter.ViewHolder binding to the binding class below, passing target, finder and
 * source unchanged.
 */
public final class ResortAdapter$ViewHolder_ViewBinder implements ViewBinder<ResortAdapter.ViewHolder> {
  @Override
  public final Unbinder bind(Finder finder, ResortAdapter.ViewHolder target, Object source) {
    return new ResortAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
