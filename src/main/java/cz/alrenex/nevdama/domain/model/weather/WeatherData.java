/*
 * Root of the parsed weather document, mapped by Simple XML; forecast elements appear inline, and
 * WeatherHelper treats a null list as no forecasts.
 */
package cz.alrenex.nevdama.domain.model.weather;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "weatherdata", strict = false)
public class WeatherData
{
    public static final String TAG = "cz.alrenex.nevdama.domain.model.weather.WeatherData";

    @ElementList(inline = true)
    public List<Forecast> forecasts;
}
