package cz.alrenex.nevdama.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands RegionAdapter.ViewHolder binding to the binding class below, passing target, finder and
 * source unchanged.
 */
public final class RegionAdapter$ViewHolder_ViewBinder implements ViewBinder<RegionAdapter.ViewHolder> {
  @Override
  public final Unbinder bind(Finder finder, RegionAdapter.ViewHolder target, Object source) {
    return new RegionAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
