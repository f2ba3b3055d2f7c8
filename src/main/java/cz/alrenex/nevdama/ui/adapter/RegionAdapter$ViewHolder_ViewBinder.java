package cz.alrenex.nevdama.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

/**
 * Hands RegionAdapter.ViewHolder binding to the binding class below, passing target and source
 * unchanged.
 */
public final class RegionAdapter$ViewHolder_ViewBinder {
  public final Unbinder bind(RegionAdapter.ViewHolder target, View source) {
    return new RegionAdapter$ViewHolder_ViewBinding<>(target, source);
  }
}
