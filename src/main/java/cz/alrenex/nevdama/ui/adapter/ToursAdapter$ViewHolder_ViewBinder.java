/*
 * Creates the view binding for a tours list row holder and returns it as the Unbinder that later
 * clears those views.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

/**
 * Butterknife view binder
 */
public final class ToursAdapter$ViewHolder_ViewBinder {
  public Unbinder bind(ToursAdapter.ViewHolder target, View source) {
    return new ToursAdapter$ViewHolder_ViewBinding<>(target, source);
  }
}
