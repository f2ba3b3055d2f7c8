/*
 * Creates the TitleViewHolder binding from a holder and its row view, returning it as an Unbinder.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

public final class SectionAdapter$TitleViewHolder_ViewBinder {
  public final Unbinder bind(SectionAdapter.TitleViewHolder target, View source) {
    return new SectionAdapter$TitleViewHolder_ViewBinding<>(target, source);
  }
}
