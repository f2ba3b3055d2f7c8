/*
 * Creates the SubtitleViewHolder binding from a holder and its row view, returning it as an
 * Unbinder.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

public final class SectionAdapter$SubtitleViewHolder_ViewBinder {
  public final Unbinder bind(SectionAdapter.SubtitleViewHolder target, View source) {
    return new SectionAdapter$SubtitleViewHolder_ViewBinding<>(target, source);
  }
}
