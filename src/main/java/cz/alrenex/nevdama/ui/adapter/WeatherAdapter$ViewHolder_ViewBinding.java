package cz.alrenex.nevdama.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cz.alrenex.nevdama.R;

public class WeatherAdapter$ViewHolder_ViewBinding<T extends WeatherAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WeatherAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each view is assigned from the source by its layout id and with its expected class. The
    // quoted text names the target field.
    target.imgWeatherIcon = finder.a(source, R.id.img_weather_icon, "field 'imgWeatherIcon'", ImageView.class);
    target.txtWeatherDay = finder.a(source, R.id.txt_weather_day, "field 'txtWeatherDay'", TextView.class);
    target.imgWindIcon = finder.a(source, R.id.img_wind_icon, "field 'imgWindIcon'", ImageView.class);
    target.txtWindSpeed = finder.a(source, R.id.txt_wind_speed, "field 'txtWindSpeed'", TextView.class);
    target.txtTemperature = finder.a(source, R.id.txt_temperature, "field 'txtTemperature'", TextView.class);
  }
}
