package cz.alrenex.nevdama.ui.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the JourneyView_ViewBinding that serves as this target's Unbinder.
 */
public final class JourneyView_ViewBinder implements ViewBinder<JourneyView> {
  @Override
  public Unbinder bind(Finder finder, final JourneyView target, Object source) {
    return new JourneyView_ViewBinding<>(target, finder, source);
  }
}
