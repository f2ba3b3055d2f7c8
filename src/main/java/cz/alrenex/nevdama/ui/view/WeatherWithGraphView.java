/*
 * Shows the weather for one place together with a graph of the coming days. The constructor that
 * takes a list inflates view_weather_with_graph and binds its views with ButterKnife. It fills the
 * header from the entry WeatherHelper picks for the current time and adds an update line below it.
 * Five daily entries, built the same way as the header, go to WeatherGraphView.showWeatherDays for
 * drawing.
 */
package cz.alrenex.nevdama.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.WeatherEntity;
import cz.alrenex.nevdama.domain.model.weather.WeatherDayItem;
import cz.alrenex.nevdama.domain.model.weather.WeatherDesc;
import cz.alrenex.nevdama.domain.model.weather.WeatherHelper;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class WeatherWithGraphView extends FrameLayout {
    public static final String TAG = WeatherWithGraphView.class.getName();

    @BindView(R.id.txt_temperature)
    TextView txtTemperature;
    @BindView(R.id.txt_today_desc)
    TextView txtTodayDesc;
    @BindView(R.id.txt_humidity)
    TextView txtHumidity;
    @BindView(R.id.txt_wind)
    TextView txtWind;
    @BindView(R.id.img_today)
    ImageView imgToday;
    @BindView(R.id.img_humidity)
    ImageView imgHumidity;
    @BindView(R.id.img_wind)
    ImageView imgWind;
    @BindView(R.id.view_weathergraph)
    WeatherGraphView viewGraph;
    @BindView(R.id.progress_weather)
    ProgressBar progressWeather;
    @BindView(R.id.layout_weather)
    View layoutWeather;
    @BindView(R.id.txt_update_date)
    TextView txtUpdateDate;

    /**
     * Skips inflation and binding, leaving all bound fields null.
     */
    public WeatherWithGraphView(Context context) {
        super(context);
    }

    public WeatherWithGraphView(Context context, final List<WeatherEntity> weatherList) {
        super(context);
        inflate(context, R.layout.view_weather_with_graph, this);
        ButterKnife.bind(this);
        // With a null or empty list, only the progress bar is hidden.
        if (weatherList != null && !weatherList.isEmpty()) {
            progressWeather.setVisibility(View.GONE);
            layoutWeather.setVisibility(VISIBLE);
            WeatherEntity today = WeatherHelper.findWeatherTimeByDate(DateTime.now(), weatherList, null);
            WeatherDesc todayDesc = WeatherHelper.getWeatherDescription(today, getContext());
            // With this pattern, 5 March at 14:07 prints as "5. 3. 14:07".
            DateTimeFormatter formatter = DateTimeFormat.forPattern("d. M. HH:mm");
            DateTime lastUpdate = new DateTime(today.getLastUpdate());
            // Joins the update label, the formatted update time of today's entry and the sources
            // label, with single spaces between them.
            txtUpdateDate.setText(String.format("%s %s %s", getContext().getString(R.string.resort_update_date), formatter.print(lastUpdate), getContext().getString(R.string.resort_sources)));
            txtTemperature.setText(todayDesc.getTemperature());
            txtTodayDesc.setText(todayDesc.getCloudiness());
            imgToday.setImageResource(todayDesc.getWeatherIconResId());
            txtHumidity.setText(todayDesc.getHumidity());
            txtWind.setText(todayDesc.getWindDescription());
            // The wind image is loaded only when the description has a URL; otherwise imgWind is
            // left untouched.
            if (todayDesc.getWindUrl() != null) {
                Picasso.with(getContext())
                        .load(todayDesc.getWindUrl())
                        .resize(imgWind.getLayoutParams().width, 0)
                        .into(imgWind, null);
            }
            List<WeatherDayItem> dayItemList = new ArrayList<>();
            // Covers today plus the four following days, each taken at local midnight.
            for (int i = 0; i < 5; i++) {
                DateTime dt = DateTime.now().withTimeAtStartOfDay().plusDays(i);
                WeatherEntity weather = WeatherHelper.findWeatherTimeByDate(dt, weatherList, 2);
                WeatherDesc desc = WeatherHelper.getWeatherDescription(weather, getContext());
                // Missing temperatures become 0 and decimals are truncated, so 7.8 gives 7.
                int temperature = weather.isTemperature() ? (int) weather.getTemperatureValue() : 0;
                dayItemList.add(new WeatherDayItem(desc, dt, temperature));
            }
            // Passes the five items in date order, with index 0 being today.
            viewGraph.showWeatherDays(dayItemList);
        } else {
            progressWeather.setVisibility(View.GONE);
        }
    }
}
