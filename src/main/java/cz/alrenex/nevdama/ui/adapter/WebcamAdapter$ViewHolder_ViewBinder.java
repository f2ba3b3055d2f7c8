package cz.alrenex.nevdama.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butterknife view binder
 */
public final class WebcamAdapter$ViewHolder_ViewBinder implements ViewBinder<WebcamAdapter.ViewHolder> {
  /**
   * Called through ButterKnife.bind. The returned binding assigns every annotated view of the
   * holder from the source.
   */
  @Override
  public Unbinder bind(Finder finder, WebcamAdapter.ViewHolder target, Object source) {
    return new WebcamAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
