package cz.alrenex.nevdama.ui.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills ParticipantView's fields from its inflated layout.
 */
public final class ParticipantView_ViewBinder implements ViewBinder {
  @Override public final Unbinder a(Finder finder, Object target, Object source) {
    ParticipantView view = (ParticipantView) target;
    return new ParticipantView_ViewBinding<ParticipantView>(view, finder, source);
  }
}
