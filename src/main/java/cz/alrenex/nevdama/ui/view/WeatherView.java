/*
 * Shows a weather summary inside a FrameLayout. The constructor that takes a list inflates
 * view_weather and binds its child views through ButterKnife. It fills the header from the entry
 * WeatherHelper picks for the current time, then hands four daily entries to a RecyclerView that
 * does not scroll by itself. When the enclosing ScrollView starts at the top, a layout listener on
 * the list holds it there until the list has a height, then removes itself.
 */
package cz.alrenex.nevdama.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.WeatherEntity;
import cz.alrenex.nevdama.domain.model.weather.WeatherDayItem;
import cz.alrenex.nevdama.domain.model.weather.WeatherDesc;
import cz.alrenex.nevdama.domain.model.weather.WeatherHelper;
import cz.alrenex.nevdama.ui.adapter.WeatherAdapter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import rx.Subscription;

public class WeatherView extends FrameLayout {
    public static final String TAG = WeatherView.class.getName();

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
    @BindView(R.id.list_weather)
    RecyclerView listWeather;
    @BindView(R.id.progress_weather)
    ProgressBar progressWeather;
    @BindView(R.id.layout_weather)
    View layoutWeather;

    private WeatherAdapter adapter;
    /**
     * Stays null until setupWeatherList subscribes; the null check there stops a second
     * subscription from being made.
     */
    private Subscription subscription;

    /**
     * Inflates and binds nothing, so every bound field stays null on this path.
     */
    public WeatherView(Context context) {
        super(context);
    }

    public WeatherView(Context context, final List<WeatherEntity> weatherList, ScrollView scrollView) {
        super(context);
        inflate(context, R.layout.view_weather, this);
        // Must come after inflate, because the views ButterKnife looks up by id exist only once
        // the layout has been added to this view.
        ButterKnife.bind(this);
        // A null or empty list only hides the progress bar; layoutWeather keeps the visibility the
        // layout file gives it.
        if (weatherList != null && !weatherList.isEmpty()) {
            progressWeather.setVisibility(View.GONE);
            layoutWeather.setVisibility(VISIBLE);
            WeatherEntity today = WeatherHelper.findWeatherTimeByDate(DateTime.now(), weatherList, null);
            WeatherDesc todayDesc = WeatherHelper.getWeatherDescription(today, getContext());
            txtTemperature.setText(todayDesc.getTemperature());
            txtTodayDesc.setText(todayDesc.getCloudiness());
            imgToday.setImageResource(todayDesc.getWeatherIconResId());
            txtHumidity.setText(todayDesc.getHumidity());
            txtWind.setText(todayDesc.getWindDescription());
            // Picasso loads the wind image asynchronously; a height of 0 in resize keeps the
            // aspect ratio at the view's layout width.
            Picasso.with(getContext())
                    .load(todayDesc.getWindUrl())
                    .resize(imgWind.getLayoutParams().width, 0)
                    .into(imgWind, null);
            setupWeatherList(weatherList, scrollView);
        } else {
            progressWeather.setVisibility(View.GONE);
        }
    }

    private void setupWeatherList(final List<WeatherEntity> weatherList, final ScrollView scrollView) {
        List<WeatherDayItem> dayItemList = new ArrayList<>();
        // Builds today plus the three following days, each at local midnight: i = 2 gives the
        // start of the day after tomorrow.
        for (int i = 0; i < 4; i++) {
            DateTime dt = DateTime.now().withTimeAtStartOfDay().plusDays(i);
            WeatherEntity weather = WeatherHelper.findWeatherTimeByDate(dt, weatherList, 2);
            WeatherDesc desc = WeatherHelper.getWeatherDescription(weather, getContext());
            // Entries without a temperature show 0; the cast truncates toward zero, so 12.9
            // becomes 12 and -3.7 becomes -3.
            int temperature = weather.isTemperature() ? (int) weather.getTemperatureValue() : 0;
            dayItemList.add(new WeatherDayItem(desc, dt, temperature));
        }
        adapter = new WeatherAdapter(getContext(), dayItemList);

        listWeather.setHasFixedSize(false);
        // Vertical scrolling is turned off here so that scroll gestures are left to the enclosing
        // ScrollView.
        listWeather.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        });
        listWeather.setAdapter(adapter);
        listWeather.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.box_border)
                .margin(getContext().getResources().getDimensionPixelOffset(R.dimen.list_default_margin), getContext().getResources().getDimensionPixelOffset(R.dimen.list_default_margin))
                .build());
        // Keep the enclosing scroll view at the top until the list has been given a height
        if (scrollView.getScrollY() == 0 && subscription == null) {
            subscription = RxView.layoutChanges(listWeather).subscribe(aVoid -> scrollToTopWhenLaidOut(scrollView, aVoid));
        }
    }

    /**
     * Runs on every layout pass of the list. Passes at height 0 do nothing. The first pass with a
     * real height resets the scroll to the top and unsubscribes, so later layouts no longer move
     * the scroll position.
     */
    private void scrollToTopWhenLaidOut(ScrollView scrollView, Void aVoid) {
        if (listWeather.getHeight() != 0) {
            scrollView.setScrollY(0);
            subscription.unsubscribe();
        }
    }
}
