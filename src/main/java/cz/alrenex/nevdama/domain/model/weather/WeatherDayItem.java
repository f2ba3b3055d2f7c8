/*
 * Value object pairing a WeatherDesc with its day and a whole-degree temperature; fields are set
 * once in the constructor and only read through getters, though subclasses can reach them as
 * protected.
 */
package cz.alrenex.nevdama.domain.model.weather;

import org.joda.time.DateTime;

public class WeatherDayItem
{
    public static final String TAG = "cz.alrenex.nevdama.domain.model.weather.WeatherDayItem";

    protected WeatherDesc weatherDescription;
    protected DateTime day;
    protected int temperature;

    public WeatherDayItem(WeatherDesc weatherDescription, DateTime day, int temperature)
    {
        this.weatherDescription = weatherDescription;
        this.day = day;
        this.temperature = temperature;
    }

    public WeatherDesc getWeatherDescription()
    {
        return weatherDescription;
    }

    public DateTime getDay()
    {
        return day;
    }

    public int getTemperature()
    {
        return temperature;
    }
}
