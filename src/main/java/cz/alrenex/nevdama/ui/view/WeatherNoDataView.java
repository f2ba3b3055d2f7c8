/*
 * Fixed view that inflates the no-weather-data layout into itself when it is constructed. It has
 * no data or behaviour of its own.
 */
package cz.alrenex.nevdama.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cz.alrenex.nevdama.R;

public class WeatherNoDataView extends FrameLayout {

    public static final String weatherNoDataViewClassName = "cz.alrenex.nevdama.ui.view.WeatherNoDataView";

    public WeatherNoDataView(Context context) {
        super(context);
        inflate(context, R.layout.view_weather_no_data, this);
        ButterKnife.bind(this);
    }
}
