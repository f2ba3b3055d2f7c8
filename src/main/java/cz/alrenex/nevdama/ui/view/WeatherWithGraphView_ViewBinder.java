/*
 * Binds a WeatherWithGraphView by creating a WeatherWithGraphView_ViewBinding over the given
 * source view.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;

import butterknife.Unbinder;

public final class WeatherWithGraphView_ViewBinder {
    public final Unbinder bind(WeatherWithGraphView target, View source) {
        return new WeatherWithGraphView_ViewBinding<>(target, source);
    }
}
