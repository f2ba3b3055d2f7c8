/*
 * Contract for a ski resort screen with progress support: it receives the resort first, then its
 * weather and webcam lists in separate calls.
 */
package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.Skiresort;
import cz.alrenex.nevdama.domain.model.WeatherEntity;
import cz.alrenex.nevdama.domain.model.WebcamEntity;
import cz.alrenex.nevdama.mvp.view.base.IShowProgressView;

import java.util.List;

public interface IResortView extends IShowProgressView {

    void showSkiresort(Skiresort skiresort);

    void showWeather(List<WeatherEntity> weatherEntityList);

    void showWebcams(List<WebcamEntity> webcamEntityList);
}
