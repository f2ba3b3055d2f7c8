package cz.alrenex.nevdama.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.weather.WeatherDayItem;
import cz.alrenex.nevdama.utils.Utils;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * Adapter for weather view.
 */
public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.ViewHolder> {

    /** Context for inflating view. */
    Context context;
    /** List(array) of weatherItems. */
    List<WeatherDayItem> items;

    /**
     * Constructor.
     *  @param context Application context.
     * @param items List(array) of weatherItems.
     */
    public WeatherAdapter(Context context, List<WeatherDayItem> items) {
        this.context = context;
        // The list is stored as passed in. A null list shows as empty.
        this.items = items;
    }

    /**
     * Return weatherItems count.
     * @return Count of weatherItems.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Create view holder.
     * @param parent Parent view.
     * @param viewType View type.
     * @return View holder.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_weather_day, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Bind weather data to view holder.
     * @param holder View holder
     * @param position Position of weather day item.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Position always indexes items, because a null list gives a count of 0 and nothing is
        // bound.
        WeatherDayItem item = items.get(position);
        holder.item = item;

        // set icon and title
        holder.imgWeatherIcon.setImageResource(item.getWeatherDescription().getWeatherIconResId());

        DateTime today = DateTime.now().withTimeAtStartOfDay();
        DateTime day = item.getDay().withTimeAtStartOfDay();
        // A difference of 0 shows today and 1 shows tomorrow. Any other value, including a
        // negative one, falls back to the name of the day.
        int diff = Days.daysBetween(today, day).getDays();

        // convert date time to readable and normal form :)
        switch (diff) {
            case 0:
                holder.txtWeatherDay.setText(context.getString(R.string.day_today));
                break;
            case 1:
                holder.txtWeatherDay.setText(context.getString(R.string.day_tomorrow));
                break;
            default:
                holder.txtWeatherDay.setText(Utils.getDayName(day.dayOfWeek().get(), context, false));
                break;
        }

        // set wind and temperature
        Picasso.with(holder.itemView.getContext())
                .load(item.getWeatherDescription().getWindUrl())
                .resize(holder.imgWindIcon.getLayoutParams().width, 0)
                .into(holder.imgWindIcon, null);

        // Wind speed and temperature are shown exactly as the description provides them; no
        // formatting happens here.
        holder.txtWindSpeed.setText(item.getWeatherDescription().getWindSpeed());
        holder.txtTemperature.setText(item.getWeatherDescription().getTemperature());
    }

    /**
     * Views are bound once when the holder is created and reused for every item the holder is
     * recycled for.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_weather_icon)
        ImageView imgWeatherIcon;
        @BindView(R.id.txt_weather_day)
        TextView txtWeatherDay;
        @BindView(R.id.img_wind_icon)
        ImageView imgWindIcon;
        @BindView(R.id.txt_wind_speed)
        TextView txtWindSpeed;
        @BindView(R.id.txt_temperature)
        TextView txtTemperature;

        WeatherDayItem item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
