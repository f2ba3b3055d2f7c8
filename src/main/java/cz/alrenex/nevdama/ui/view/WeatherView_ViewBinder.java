package cz.alrenex.nevdama.ui.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a binding that fills the target's bound fields. Its unbind clears them again.
 */
public final class WeatherView_ViewBinder implements ViewBinder<WeatherView> {
    @Override
    public final Unbinder bind(Finder finder, WeatherView target, Object source) {
        return new WeatherView_ViewBinding<>(target, finder, source);
    }
}
