/*
 * Turns parsed weather XML into WeatherEntity lists and builds localized display text from one
 * entity. createWeatherEntities flattens every forecast's time entries into entities that carry
 * the caller's day start and end; findWeatherTimeByDate picks the entity covering, or next after,
 * a given moment; getWeatherDescription then fills a WeatherDesc, handing icon, wind category and
 * URL, and direction to private helpers that read Android string and drawable resources through
 * the Context. All methods are static and share no mutable state.
 */
package cz.alrenex.nevdama.domain.model.weather;

import android.content.Context;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.WeatherEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class WeatherHelper {

    public static final String TAG = "cz.alrenex.nevdama.domain.model.weather.WeatherHelper";

    /**
     * Period values treated as daytime when choosing day or night weather icons; any other period
     * gets the night variant.
     */
    public static final int WEATHER_PERIOD_DAY_MORNING = 1;
    public static final int WEATHER_PERIOD_DAY_AFTERNOON = 2;

    /**
     * Path suffixes appended to the R.string.wind_images_url base: the fixed one for wind category
     * 1, the template for every other category.
     */
    private static final String WIND_URL_DEFAULT = "yr/grafikk/vindpiler/32/vindstille.png";
    /**
     * Template takes the image number padded to four digits and the direction padded to three,
     * e.g. 50 and 250 give 0050.250 in the file name.
     */
    private static final String WIND_URL_PARAMETRIZED = "yr/grafikk/vindpiler/32/vindpil.%04d.%03d.png";

    /**
     * @param data       weather data with {@link Forecast}s
     * @param dayStart   start of the event day
     * @param fullDayEnd end of the ski day
     * @return List of {@link WeatherEntity}
     */
    public static List<WeatherEntity> createWeatherEntities(WeatherData data, int dayStart, int fullDayEnd) {
        // Result holds one entity per time entry in document order across all forecasts; it is
        // empty, never null, when there is nothing to read.
        List<WeatherEntity> weatherEntities = new ArrayList<>();
        // A null forecast list, or a forecast without tabular or time list, is skipped rather than
        // failing; data itself must not be null.
        if (data.forecasts != null) {
            for (Forecast forecast : data.forecasts) {
                if (forecast.tabular != null && forecast.tabular.weatherTimes != null) {
                    for (WeatherTime weatherTime : forecast.tabular.weatherTimes) {
                        // dayStart and fullDayEnd are passed unchanged to every entity; their use
                        // is up to WeatherEntity.
                        weatherEntities.add(new WeatherEntity(weatherTime, dayStart, fullDayEnd));
                    }
                }
            }
        }
        return weatherEntities;
    }

    /**
     * Maps a snow type code to a localized label; any unlisted code falls back to the unknown
     * label, but a null code throws NullPointerException from the string switch.
     */
    public static String getSnowTypeLocalized(Context context, String snowType) {
        switch (snowType) {
            case "unknown":
                return context.getString(R.string.snow_type_unknown);
            case "new":
                return context.getString(R.string.snow_type_new);
            case "powder":
                return context.getString(R.string.snow_type_powder);
            case "spring":
                return context.getString(R.string.snow_type_spring);
            case "alt":
                return context.getString(R.string.snow_type_alt);
            case "wet":
                return context.getString(R.string.snow_type_wet);
            case "heavy/crust":
                return context.getString(R.string.snow_type_heavy);
            case "artificial":
                return context.getString(R.string.snow_type_artificial);
            case "gripping":
                return context.getString(R.string.snow_type_gripping);
            case "firn":
                return context.getString(R.string.snow_type_firn);

            default:
                return context.getString(R.string.snow_type_unknown);
        }
    }

    /**
     * Returns the entity whose range, from inclusive and to exclusive, contains forDate, else the
     * one with the earliest start after forDate, else null; a non-null targetPeriod restricts the
     * search to entities of that period.
     */
    public static WeatherEntity findWeatherTimeByDate(DateTime forDate, List<WeatherEntity> entities, Integer targetPeriod) {
        WeatherEntity foundEntity = null;
        for (WeatherEntity weatherEntity : entities) {
            DateTime from = new DateTime(weatherEntity.getFrom());
            DateTime to = new DateTime(weatherEntity.getTo());

            // period is compared against the unboxed targetPeriod, so the match is by value; a
            // null targetPeriod accepts every period.
            int period = weatherEntity.getPeriod();
            if (targetPeriod != null && period != targetPeriod) continue;

            // An exact hit ends the loop at once, so the first covering entry in list order wins.
            // Entries ending at or before forDate are ignored. Among future entries the earliest
            // from is kept, and on an equal from the later-listed entry replaces the earlier. E.g.
            // forDate 10:00 with entries 12:00-18:00 and 18:00-24:00 returns the 12:00 one.
            if (!from.isAfter(forDate) && to.isAfter(forDate)) {
                return weatherEntity;
            } else if (from.isAfter(forDate) && to.isAfter(forDate)) {
                //return the nearest entity to the forDate param
                foundEntity = (foundEntity != null && new DateTime(foundEntity.getFrom()).isBefore(from)) ? foundEntity : weatherEntity;
            }
        }
        return foundEntity;
    }

    /**
     * Builds a localized weather description from the given entity.
     *
     * @param entity  weatherTime
     * @param context
     * @return description. Not all parameters from weatherTime will be filled in it.
     */
    public static WeatherDesc getWeatherDescription(WeatherEntity entity, Context context) {
        // Each field is filled only when the entity reports that value present, so any subset of
        // WeatherDesc fields may stay null.
        WeatherDesc result = new WeatherDesc();

        // The cast truncates toward zero: -2.7 becomes -2 and 2.7 becomes 2; formatting uses the
        // default locale.
        if (entity.isTemperature())
            result.setTemperature(String.format("%d%s", (int) entity.getTemperatureValue(), context.getString(R.string.temperature_celsius)));

        // Precipitation goes into the humidity field and is forced to Czech locale, giving a
        // decimal comma: 0.4 renders as 0,4 followed by the millimetre unit.
        if (entity.isPrecipitation())
            result.setHumidity(String.format(new Locale("cs"), "%.1f %s", entity.getPrecipitation(), context.getString(R.string.unit_milimetres)));

        // Wind speed uses the default locale, so its decimal separator can differ from the
        // precipitation one.
        if (entity.isWindSpeed())
            result.setWindSpeed(String.format("%.1f %s", entity.getWindSpeedMps(), context.getString(R.string.unit_mps)));

        // Category and image URL are only computed when both speed and direction are flagged
        // present.
        if (entity.isWindSpeed() && entity.isWinDirection())
            fillWindCategoryAndUrl(entity, result, context);

        if (entity.isSysmbol())
            fillWeatherCloudinessAndIcon(entity, result, context);

        // The direction label comes from the compass code, separately from the degrees used for
        // the URL.
        if (entity.isWinDirection())
            fillWindDirection(entity, result, context);

        // The combined description needs category, speed and direction all set; an unrecognised
        // direction code leaves direction null and so suppresses it. The raw float speed, not the
        // formatted string, goes into R.string.weather_wind, which is used as a format pattern.
        if (result.getWindCategory() != null && result.getWindSpeed() != null && result.getWindDirection() != null)
            result.setWindDescription(getWindDescription(context.getString(R.string.weather_wind), result.getWindCategory(), entity.getWindSpeedMps(), result.getWindDirection()));

        return result;
    }

    private static void fillWeatherCloudinessAndIcon(WeatherEntity entity, WeatherDesc result, Context context) {
        // Integer.valueOf throws NumberFormatException for a non-numeric symbol, and it propagates
        // out of getWeatherDescription.
        int symbolNumber = Integer.valueOf(entity.getSymbolNumber());
        // Only periods 1 and 2 count as day; other periods get the night drawable where a pair
        // exists.
        final boolean isDay = entity.getPeriod() == WEATHER_PERIOD_DAY_MORNING || entity.getPeriod() == WEATHER_PERIOD_DAY_AFTERNOON;

        // unlisted symbol numbers leave the icon and cloudiness unset
        switch (symbolNumber) {
            case 1:
                result.setWeatherIconResId(isDay ? R.drawable.weather_1d : R.drawable.weather_1n);
                result.setCloudiness(context.getString(R.string.cloudiness_1));
                break;

            case 2:
            case 3:
                result.setWeatherIconResId(isDay ? R.drawable.weather_2d_3d : R.drawable.weather_2n_3n);
                result.setCloudiness(context.getString(R.string.cloudiness_2_3));
                break;

            // Symbols with no day or night variant, such as 4, 9, 10 and 15, use one drawable
            // whatever the period.
            case 4:
                result.setWeatherIconResId(R.drawable.weather_4);
                result.setCloudiness(context.getString(R.string.cloudiness_4));
                break;

            // Several symbol numbers share one icon and one cloudiness text, grouped as in the
            // resource names.
            case 40:
            case 5:
                result.setWeatherIconResId((isDay ? R.drawable.weather_5d_40d : R.drawable.weather_5n_40n));
                result.setCloudiness(context.getString(R.string.cloudiness_5_40));
                break;

            case 6:
            case 21:
            case 25:
            case 27:
            case 29:
                result.setWeatherIconResId(isDay ? R.drawable.weather_6d_21d_25d_27d_29d : R.drawable.weather_6n_21n_25n_27n_29n);
                result.setCloudiness(context.getString(R.string.cloudiness_6_21_25_27_29));
                break;

            case 41:
                result.setWeatherIconResId(isDay ? R.drawable.weather_41d : R.drawable.weather_41n);
                result.setCloudiness(context.getString(R.string.cloudiness_41));
                break;

            case 7:
            case 42:
                result.setWeatherIconResId((isDay ? R.drawable.weather_7d_42d : R.drawable.weather_7n_42n));
                result.setCloudiness(context.getString(R.string.cloudiness_7_42));
                break;

            case 43:
                result.setWeatherIconResId((isDay ? R.drawable.weather_43d : R.drawable.weather_43n));
                result.setCloudiness(context.getString(R.string.cloudiness_43));
                break;

            case 8:
            case 44:
                result.setWeatherIconResId(isDay ? R.drawable.weather_8d_44d : R.drawable.weather_8n_44n);
                result.setCloudiness(context.getString(R.string.cloudiness_8_44));
                break;

            case 45:
                result.setWeatherIconResId((isDay ? R.drawable.weather_45d : R.drawable.weather_45n));
                result.setCloudiness(context.getString(R.string.cloudiness_45));
                break;

            case 9:
            case 46:
                result.setWeatherIconResId(R.drawable.weather_9_46);
                result.setCloudiness(context.getString(R.string.cloudiness_9_46));
                break;

            case 10:
                result.setWeatherIconResId(R.drawable.weather_10);
                result.setCloudiness(context.getString(R.string.cloudiness_10));
                break;

            case 11:
            case 22:
            case 32:
            case 34:
            case 14:
                result.setWeatherIconResId(R.drawable.weather_11_14_22_32_34);
                result.setCloudiness(context.getString(R.string.cloudiness_11_14_22_32_34));
                break;

            case 12:
            case 47:
                result.setWeatherIconResId(R.drawable.weather_12_47);
                result.setCloudiness(context.getString(R.string.cloudiness_12_47));
                break;

            case 13:
            case 49:
                result.setWeatherIconResId(R.drawable.weather_13_49);
                result.setCloudiness(context.getString(R.string.cloudiness_13_49));
                break;

            case 48:
                result.setWeatherIconResId(R.drawable.weather_48);
                result.setCloudiness(context.getString(R.string.cloudiness_48));
                break;

            case 20:
            case 24:
            case 26:
            case 28:
                result.setWeatherIconResId(isDay ? R.drawable.weather_20d_24d_26d_28d : R.drawable.weather_20n_24n_26n_28n);
                result.setCloudiness(context.getString(R.string.cloudiness_20_24_26_28));
                break;

            case 15:
                result.setWeatherIconResId(R.drawable.weather_15);
                result.setCloudiness(context.getString(R.string.cloudiness_15));
                break;

            case 23:
            case 30:
            case 31:
            case 33:
                result.setWeatherIconResId(R.drawable.weather_23_30_31_33);
                result.setCloudiness(context.getString(R.string.cloudiness_23_30_31_33));
                break;

            case 50:
                result.setWeatherIconResId(R.drawable.weather_50);
                result.setCloudiness(context.getString(R.string.cloudiness_50));
                break;
        }
    }

    private static void fillWindDirection(WeatherEntity entity, WeatherDesc result, Context context) {
        // Maps a 16-point compass code to a localized label; an unlisted code leaves windDirection
        // null, and a null code throws NullPointerException from the string switch.
        switch (entity.getWindDirCode()) {
            case "NNW":
                result.setWindDirection(context.getString(R.string.wind_nnw));
                break;

            case "NW":
                result.setWindDirection(context.getString(R.string.wind_nw));
                break;

            case "WNW":
                result.setWindDirection(context.getString(R.string.wind_wnw));
                break;

            case "W":
                result.setWindDirection(context.getString(R.string.wind_w));
                break;

            case "WSW":
                result.setWindDirection(context.getString(R.string.wind_wsw));
                break;

            case "SW":
                result.setWindDirection(context.getString(R.string.wind_sw));
                break;

            case "SSW":
                result.setWindDirection(context.getString(R.string.wind_ssw));
                break;

            case "S":
                result.setWindDirection(context.getString(R.string.wind_s));
                break;

            case "SSE":
                result.setWindDirection(context.getString(R.string.wind_sse));
                break;

            case "SE":
                result.setWindDirection(context.getString(R.string.wind_se));
                break;

            case "ESE":
                result.setWindDirection(context.getString(R.string.wind_ese));
                break;

            case "E":
                result.setWindDirection(context.getString(R.string.wind_e));
                break;

            case "ENE":
                result.setWindDirection(context.getString(R.string.wind_ene));
                break;

            case "NE":
                result.setWindDirection(context.getString(R.string.wind_ne));
                break;

            case "NNE":
                result.setWindDirection(context.getString(R.string.wind_nne));
                break;

            case "N":
                result.setWindDirection(context.getString(R.string.wind_n));
                break;
        }
    }

    private static void fillWindCategoryAndUrl(WeatherEntity entity, WeatherDesc result, Context context) {
        // windCat selects which URL form is used and windImageNo the number inside the image name;
        // both are set by the speed ladder below.
        int windCat = 0;
        // Negative speeds are clamped to 0 and fall into category 1; a NaN speed passes through
        // Math.max, fails every range and lands in category 13.
        double windSpeedMps = Math.max(0d, entity.getWindSpeedMps());
        double windDirDegree = entity.getWindDirDeg();
        int windImageNo = 0;

        // Ranges are half-open, so a boundary value belongs to the higher category: 0.2 m/s is
        // category 2, 3.3 is category 4. E.g. 4.0 m/s gives category 4 with image number 50.
        if (isBetween(windSpeedMps, 0d, 0.2d)) {
            windCat = 1;
            result.setWindCategory(context.getString(R.string.wind_cat_1));
        } else if (isBetween(windSpeedMps, 0.2d, 1.5d)) {
            // Category 2 keeps image number 0, so it uses the parameterized template with 0000
            // rather than the fixed image.
            windCat = 2;
            result.setWindCategory(context.getString(R.string.wind_cat_2));
        } else if (isBetween(windSpeedMps, 1.5d, 3.3d)) {
            windCat = 3;
            windImageNo = 25;
            result.setWindCategory(context.getString(R.string.wind_cat_3));
        } else if (isBetween(windSpeedMps, 3.3d, 5.4d)) {
            windCat = 4;
            windImageNo = 50;
            result.setWindCategory(context.getString(R.string.wind_cat_4));
        } else if (isBetween(windSpeedMps, 5.4d, 7.9d)) {
            windCat = 5;
            windImageNo = 75;
            result.setWindCategory(context.getString(R.string.wind_cat_5));
        } else if (isBetween(windSpeedMps, 7.9d, 10.7d)) {
            windCat = 6;
            windImageNo = 100;
            result.setWindCategory(context.getString(R.string.wind_cat_6));
        } else if (isBetween(windSpeedMps, 10.7d, 13.8d)) {
            windCat = 7;
            windImageNo = 125;
            result.setWindCategory(context.getString(R.string.wind_cat_7));
        } else if (isBetween(windSpeedMps, 13.8d, 17.1d)) {
            windCat = 8;
            windImageNo = 150;
            result.setWindCategory(context.getString(R.string.wind_cat_8));
        } else if (isBetween(windSpeedMps, 17.1d, 20.7d)) {
            windCat = 9;
            windImageNo = 175;
            result.setWindCategory(context.getString(R.string.wind_cat_9));
        } else if (isBetween(windSpeedMps, 20.7d, 24.4d)) {
            windCat = 10;
            windImageNo = 225;
            result.setWindCategory(context.getString(R.string.wind_cat_10));
        } else if (isBetween(windSpeedMps, 24.4d, 28.4d)) {
            windCat = 11;
            windImageNo = 250;
            result.setWindCategory(context.getString(R.string.wind_cat_11));
        } else if (isBetween(windSpeedMps, 28.4d, 32.6d)) {
            windCat = 12;
            windImageNo = 300;
            result.setWindCategory(context.getString(R.string.wind_cat_12));
        } else {
            windCat = 13;
            windImageNo = 350;
            result.setWindCategory(context.getString(R.string.wind_cat_13));
        }

        // Only category 1 ignores the direction and uses the fixed image.
        if (windCat == 1) {
            result.setWindUrl(context.getString(R.string.wind_images_url) + WIND_URL_DEFAULT);
        } else {
            // Multiplying by 2 and then dividing by 2 cancels out, so this rounds the direction to
            // the nearest 10 degrees: 247.3 gives round(24.73) = 25, then 250.
            windDirDegree = (Math.round((windDirDegree / 10d * 2) / 2)) * 10;
            // The modulo folds 360 back to 0, so 355 degrees, rounded up to 360, is written as
            // 000; e.g. image 50 at 250 degrees yields 0050.250.
            result.setWindUrl(context.getString(R.string.wind_images_url) + String.format(WIND_URL_PARAMETRIZED, windImageNo, ((long) windDirDegree) % 360));
        }
    }

    /**
     * Fills the localized pattern with category, raw speed and direction in that order, using the
     * default locale.
     */
    private static String getWindDescription(String description, String windCategory, float speed, String windDirection) {
        return String.format(description, windCategory, speed, windDirection);
    }

    /**
     * True when a <= value < b; the lower bound is inclusive and the upper exclusive.
     */
    private static boolean isBetween(double value, final double a, final double b) {
        return Double.compare(a, value) <= 0 && Double.compare(value, b) < 0;
    }
}
