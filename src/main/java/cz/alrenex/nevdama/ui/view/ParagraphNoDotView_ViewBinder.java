/*
 * Creates a ParagraphNoDotView_ViewBinding, which binds the text and dot views at once.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;

import butterknife.Unbinder;

public final class ParagraphNoDotView_ViewBinder {
  public Unbinder bind(final ParagraphNoDotView target, View source) {
    return new ParagraphNoDotView_ViewBinding<>(target, source);
  }
}
