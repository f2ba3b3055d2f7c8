/*
 * Returns a ParagraphView_ViewBinding, which binds txtText immediately.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;

import butterknife.Unbinder;

public final class ParagraphView_ViewBinder {
  public Unbinder bind(final ParagraphView target, View source) {
    return new ParagraphView_ViewBinding<>(target, source);
  }
}
