package cz.alrenex.nevdama.ui.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a binding that fills the target's bound fields and clears them on unbind.
 */
public final class WeatherWithGraphView_ViewBinder implements ViewBinder<WeatherWithGraphView> {
    @Override
    public final Unbinder bind(Finder finder, WeatherWithGraphView target, Object source) {
        return new WeatherWithGraphView_ViewBinding<>(target, finder, source);
    }
}
