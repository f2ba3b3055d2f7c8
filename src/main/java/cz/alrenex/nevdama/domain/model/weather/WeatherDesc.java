/*
 * Mutable holder for display-ready weather text, a wind image URL and an icon drawable id, filled
 * by WeatherHelper.getWeatherDescription; every field stays null, or 0 for the icon, unless the
 * matching data was present, so readers must check each one.
 */
package cz.alrenex.nevdama.domain.model.weather;

public class WeatherDesc
{
    /**
     * Temperature already formatted with its unit, e.g. -2 followed by the celsius string.
     */
    protected String temperature;
    /**
     * Holds the formatted precipitation amount with a Czech decimal comma, not a humidity reading.
     */
    protected String humidity;
    protected String windSpeed;
    protected String windDirection;
    protected String windCategory;
    /**
     * Set only when category, speed and direction are all present.
     */
    protected String windDescription;
    protected String cloudiness;
    protected String windUrl;
    /**
     * Android drawable id; 0 when the symbol number has no mapped icon.
     */
    protected int weatherIconResId;

    public String getWindSpeed()
    {
        return this.windSpeed;
    }

    public void setWindSpeed(String windSpeed)
    {
        this.windSpeed = windSpeed;
    }

    public String getTemperature()
    {
        return this.temperature;
    }

    public void setTemperature(String temperature)
    {
        this.temperature = temperature;
    }

    public String getWindDirection()
    {
        return this.windDirection;
    }

    public void setWindDirection(String windDirection)
    {
        this.windDirection = windDirection;
    }

    public String getWindCategory()
    {
        return this.windCategory;
    }

    public void setWindCategory(String windCategory)
    {
        this.windCategory = windCategory;
    }

    public String getWindDescription()
    {
        return windDescription;
    }

    public void setWindDescription(String windDescription)
    {
        this.windDescription = windDescription;
    }

    public String getCloudiness()
    {
        return this.cloudiness;
    }

    public void setCloudiness(String cloudiness)
    {
        this.cloudiness = cloudiness;
    }

    public String getWindUrl()
    {
        return this.windUrl;
    }

    public void setWindUrl(String windUrl)
    {
        this.windUrl = windUrl;
    }

    public String getHumidity()
    {
        return this.humidity;
    }

    public void setHumidity(String humidity)
    {
        this.humidity = humidity;
    }

    public int getWeatherIconResId()
    {
        return this.weatherIconResId;
    }

    public void setWeatherIconResId(int weatherIconResId)
    {
        this.weatherIconResId = weatherIconResId;
    }
}
