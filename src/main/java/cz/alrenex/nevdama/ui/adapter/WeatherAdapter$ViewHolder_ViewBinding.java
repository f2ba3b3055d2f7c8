/*
 * Wires the five views of a weather day row holder from its inflated layout by id, casting each to
 * ImageView or TextView. The binding keeps the holder as its target until unbind nulls those
 * fields and the target, which allows only one unbind.
 */
package cz.alrenex.nevdama.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class WeatherAdapter$ViewHolder_ViewBinding<T extends WeatherAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WeatherAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgWeatherIcon = Utils.findRequiredViewAsType(source, R.id.img_weather_icon, "field 'imgWeatherIcon'", ImageView.class);
    target.txtWeatherDay = Utils.findRequiredViewAsType(source, R.id.txt_weather_day, "field 'txtWeatherDay'", TextView.class);
    target.imgWindIcon = Utils.findRequiredViewAsType(source, R.id.img_wind_icon, "field 'imgWindIcon'", ImageView.class);
    target.txtWindSpeed = Utils.findRequiredViewAsType(source, R.id.txt_wind_speed, "field 'txtWindSpeed'", TextView.class);
    target.txtTemperature = Utils.findRequiredViewAsType(source, R.id.txt_temperature, "field 'txtTemperature'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing this.target on the first call makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWeatherIcon = null;
    target.txtWeatherDay = null;
    target.imgWindIcon = null;
    target.txtWindSpeed = null;
    target.txtTemperature = null;
  }
}
