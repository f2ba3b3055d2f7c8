/*
 * Creates the ItemViewHolder binding from a holder and its row view, returning it as an Unbinder.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

public final class SectionAdapter$ItemViewHolder_ViewBinder {
  public final Unbinder bind(SectionAdapter.ItemViewHolder target, View source) {
    return new SectionAdapter$ItemViewHolder_ViewBinding<>(target, source);
  }
}
