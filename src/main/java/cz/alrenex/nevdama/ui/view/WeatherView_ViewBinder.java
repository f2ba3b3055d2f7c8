/*
 * Binds a WeatherView by wrapping it in a WeatherView_ViewBinding over the given source view.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;

import butterknife.Unbinder;

public final class WeatherView_ViewBinder {
    public final Unbinder bind(WeatherView target, View source) {
        return new WeatherView_ViewBinding<>(target, source);
    }
}
