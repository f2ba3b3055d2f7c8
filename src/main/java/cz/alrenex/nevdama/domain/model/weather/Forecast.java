/*
 * Simple XML mapping of a forecast element to its single tabular child, whose time entries are
 * read inline into weatherTimes; unmapped content is skipped because strict is false.
 */
package cz.alrenex.nevdama.domain.model.weather;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "forecast", strict = false)
public class Forecast {
    public static final String TAG = "cz.alrenex.nevdama.domain.model.weather.Forecast";

    @Element(name = "tabular")
    public Tabular tabular;

    @Root(name = "tabular", strict = false)
    public static class Tabular
    {
        @ElementList(inline = true)
        public List<WeatherTime> weatherTimes;
    }
}
