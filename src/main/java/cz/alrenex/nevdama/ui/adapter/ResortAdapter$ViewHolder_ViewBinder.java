package cz.alrenex.nevdama.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

/**
 * Hands ResortAdapter.ViewHolder binding to the binding class below, passing target and source
 * unchanged.
 */
public final class ResortAdapter$ViewHolder_ViewBinder {
  public final Unbinder bind(ResortAdapter.ViewHolder target, View source) {
    return new ResortAdapter$ViewHolder_ViewBinding<>(target, source);
  }
}
