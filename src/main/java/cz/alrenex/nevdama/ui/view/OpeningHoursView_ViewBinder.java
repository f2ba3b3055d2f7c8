package cz.alrenex.nevdama.ui.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the OpeningHoursView_ViewBinding that serves as this target's Unbinder.
 */
public final class OpeningHoursView_ViewBinder implements ViewBinder<OpeningHoursView> {
  @Override
  public Unbinder bind(Finder finder, final OpeningHoursView target, Object source) {
    return new OpeningHoursView_ViewBinding<>(target, finder, source);
  }
}
