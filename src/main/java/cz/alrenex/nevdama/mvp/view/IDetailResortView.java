/*
 * Contract for a resort detail screen that joins map drawing, messages, errors and progress from
 * its base interfaces with showing a tour's resort and its weather list.
 */
package cz.alrenex.nevdama.mvp.view;

import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.domain.model.WeatherEntity;
import cz.alrenex.nevdama.mvp.view.base.IBaseMapView;
import cz.alrenex.nevdama.mvp.view.base.IBaseView;
import cz.alrenex.nevdama.mvp.view.base.IShowProgressView;

import java.util.List;

public interface IDetailResortView extends IBaseMapView, IBaseView, IShowProgressView {

    void showResort(Tour tour);

    void showWeather(List<WeatherEntity> weatherEntityList);

}
