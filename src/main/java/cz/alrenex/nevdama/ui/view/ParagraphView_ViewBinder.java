package cz.alrenex.nevdama.ui.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the ParagraphView_ViewBinding that serves as this target's Unbinder.
 */
public final class ParagraphView_ViewBinder implements ViewBinder<ParagraphView> {
  @Override
  public Unbinder bind(Finder finder, final ParagraphView target, Object source) {
    return new ParagraphView_ViewBinding<>(target, finder, source);
  }
}
