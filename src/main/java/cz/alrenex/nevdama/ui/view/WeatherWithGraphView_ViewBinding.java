/*
 * Assigns the annotated fields of WeatherWithGraphView from a source view by id, and clears them
 * again through Unbinder. The constructor fills all eleven fields, including the WeatherGraphView.
 * unbind nulls the same set and then the target, which ends the binding.
 */
package cz.alrenex.nevdama.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.alrenex.nevdama.R;

public class WeatherWithGraphView_ViewBinding<T extends WeatherWithGraphView> implements Unbinder {
  protected T target;

  public WeatherWithGraphView_ViewBinding(T target, View source) {
    this.target = target;

    // layoutWeather needs no particular class, so it is looked up as a plain View without a type
    // check.
    target.layoutWeather = Utils.findRequiredView(source, R.id.layout_weather, "field 'layoutWeather'");
    // Each typed lookup throws if the id is missing from source or the view found is not of the
    // requested class, and names the field in the message.
    target.progressWeather = Utils.findRequiredViewAsType(source, R.id.progress_weather, "field 'progressWeather'", ProgressBar.class);
    target.txtTemperature = Utils.findRequiredViewAsType(source, R.id.txt_temperature, "field 'txtTemperature'", TextView.class);
    target.txtTodayDesc = Utils.findRequiredViewAsType(source, R.id.txt_today_desc, "field 'txtTodayDesc'", TextView.class);
    target.imgToday = Utils.findRequiredViewAsType(source, R.id.img_today, "field 'imgToday'", ImageView.class);
    target.txtHumidity = Utils.findRequiredViewAsType(source, R.id.txt_humidity, "field 'txtHumidity'", TextView.class);
    target.txtWind = Utils.findRequiredViewAsType(source, R.id.txt_wind, "field 'txtWind'", TextView.class);
    target.imgWind = Utils.findRequiredViewAsType(source, R.id.img_wind, "field 'imgWind'", ImageView.class);
    // The layout must hold a WeatherGraphView under this id, or binding fails here.
    target.viewGraph = Utils.findRequiredViewAsType(source, R.id.view_weathergraph, "field 'viewGraph'", WeatherGraphView.class);
    target.imgHumidity = Utils.findRequiredViewAsType(source, R.id.img_humidity, "field 'imgHumidity'", ImageView.class);
    target.txtUpdateDate = Utils.findRequiredViewAsType(source, R.id.txt_update_date, "field 'txtUpdateDate'", TextView.class);
  }

  @Override
  public void unbind() {
      T target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutWeather = null;
    target.progressWeather = null;
    target.txtTemperature = null;
    target.txtTodayDesc = null;
    target.imgToday = null;
    target.txtHumidity = null;
    target.txtWind = null;
    target.imgWind = null;
    target.viewGraph = null;
    target.imgHumidity = null;
    target.txtUpdateDate = null;

    this.target = null;
  }
}
