package cz.alrenex.nevdama.ui.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the ParagraphNoDotView_ViewBinding that serves as this target's Unbinder.
 */
public final class ParagraphNoDotView_ViewBinder implements ViewBinder<ParagraphNoDotView> {
  @Override
  public Unbinder bind(Finder finder, final ParagraphNoDotView target, Object source) {
    return new ParagraphNoDotView_ViewBinding<>(target, finder, source);
  }
}
