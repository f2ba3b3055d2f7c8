/*
 * Simple XML mapping of one time entry: its from, to and period attributes plus six child
 * elements, each read into a small attribute-only nested class;
 * WeatherHelper.createWeatherEntities wraps each entry in a WeatherEntity. strict = false lets
 * unmapped elements and attributes be skipped.
 */
package cz.alrenex.nevdama.domain.model.weather;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "time", strict = false)
public class WeatherTime
{
    public static final String TAG = "cz.alrenex.nevdama.domain.model.weather.WeatherTime";

    @Element(name = "symbol")
    public Symbol symbol;

    @Element(name = "precipitation")
    public Precipitation precipitation;

    @Element(name = "windDirection")
    public WindDirection windDirection;

    @Element(name = "windSpeed")
    public WindSpeed windSpeed;

    @Element(name = "temperature")
    public Temperature temperature;

    @Element(name = "pressure")
    public Pressure pressure;

    /**
     * from and to stay raw text here; no date parsing happens in this class.
     */
    @Attribute(name = "from")
    public String from;

    @Attribute(name = "to")
    public String to;

    /**
     * period is read as an int, so a non-numeric value fails parsing.
     */
    @Attribute(name = "period")
    public int period;

    @Root(name = "symbol", strict = false)
    public static class Symbol
    {
        /**
         * The symbol number is kept as text, like the other symbol attributes, and is not
         * validated here.
         */
        @Attribute(name = "number")
        public String number;
        @Attribute(name = "name")
        public String name;
        @Attribute(name = "numberEx")
        public String numberEx;
        @Attribute(name = "var")
        public String var;
    }

    @Root(name = "precipitation", strict = false)
    public static class Precipitation
    {
        @Attribute(name = "value")
        public float value;
    }

    @Root(name = "windDirection", strict = false)
    public static class WindDirection
    {
        @Attribute(name = "deg")
        public float deg;
        @Attribute(name = "code")
        public String code;
        @Attribute(name = "name")
        public String name;
    }

    @Root(name = "windSpeed", strict = false)
    public static class WindSpeed
    {
        @Attribute(name = "mps")
        public float mps;
        @Attribute(name = "name")
        public String name;
    }

    @Root(name = "temperature", strict = false)
    public static class Temperature
    {
        @Attribute(name = "unit")
        public String unit;
        @Attribute(name = "value")
        public float value;
    }

    @Root(name = "pressure", strict = false)
    public static class Pressure
    {
        @Attribute(name = "unit")
        public String unit;
        @Attribute(name = "value")
        public float value;
    }
}
