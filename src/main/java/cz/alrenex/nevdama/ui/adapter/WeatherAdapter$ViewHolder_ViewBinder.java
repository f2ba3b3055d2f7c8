package cz.alrenex.nevdama.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butterknife view binder
 */
public final class WeatherAdapter$ViewHolder_ViewBinder implements ViewBinder<WeatherAdapter.ViewHolder> {
  /**
   * Called through ButterKnife.bind. The returned binding assigns every annotated view of the
   * holder from the source.
   */
  @Override
  public Unbinder bind(Finder finder, WeatherAdapter.ViewHolder target, Object source) {
    return new WeatherAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
