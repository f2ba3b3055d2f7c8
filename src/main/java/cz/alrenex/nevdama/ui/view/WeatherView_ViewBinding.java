/*
 * Wires the annotated fields of WeatherView to child views of a source view by id, and can clear
 * them again through the Unbinder interface. The constructor assigns every field at once. unbind
 * nulls the same fields and drops the target, so one binding serves a single bind-and-unbind
 * cycle.
 */
package cz.alrenex.nevdama.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class WeatherView_ViewBinding<T extends WeatherView> implements Unbinder {
  protected T target;

  public WeatherView_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view has another type;
    // the quoted field name goes into that message.
    target.imgToday = Utils.findRequiredViewAsType(source, R.id.img_today, "field 'imgToday'", ImageView.class);
    target.txtTemperature = Utils.findRequiredViewAsType(source, R.id.txt_temperature, "field 'txtTemperature'", TextView.class);
    target.txtTodayDesc = Utils.findRequiredViewAsType(source, R.id.txt_today_desc, "field 'txtTodayDesc'", TextView.class);
    target.txtHumidity = Utils.findRequiredViewAsType(source, R.id.txt_humidity, "field 'txtHumidity'", TextView.class);
    target.imgHumidity = Utils.findRequiredViewAsType(source, R.id.img_humidity, "field 'imgHumidity'", ImageView.class);
    target.imgWind = Utils.findRequiredViewAsType(source, R.id.img_wind, "field 'imgWind'", ImageView.class);
    target.txtWind = Utils.findRequiredViewAsType(source, R.id.txt_wind, "field 'txtWind'", TextView.class);
    target.listWeather = Utils.findRequiredViewAsType(source, R.id.list_weather, "field 'listWeather'", RecyclerView.class);
    target.progressWeather = Utils.findRequiredViewAsType(source, R.id.progress_weather, "field 'progressWeather'", ProgressBar.class);
    // layoutWeather is typed as a plain View, so only its presence is checked, not its class.
    target.layoutWeather = Utils.findRequiredView(source, R.id.layout_weather, "field 'layoutWeather'");
  }

  @Override
  public void unbind() {
      T target = this.target;
    // A second unbind finds target already cleared and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgToday = null;
    target.txtTemperature = null;
    target.txtTodayDesc = null;
    target.txtHumidity = null;
    target.imgHumidity = null;
    target.imgWind = null;
    target.txtWind = null;
    target.listWeather = null;
    target.progressWeather = null;
    target.layoutWeather = null;

    this.target = null;
  }
}
