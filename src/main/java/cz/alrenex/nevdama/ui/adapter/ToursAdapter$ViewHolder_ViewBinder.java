package cz.alrenex.nevdama.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butterknife view binder
 */
public final class ToursAdapter$ViewHolder_ViewBinder implements ViewBinder<ToursAdapter.ViewHolder> {
  /**
   * Called through ButterKnife.bind. The returned binding assigns every annotated view of the
   * holder from the source.
   */
  @Override
  public Unbinder bind(Finder finder, ToursAdapter.ViewHolder target, Object source) {
    return new ToursAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
