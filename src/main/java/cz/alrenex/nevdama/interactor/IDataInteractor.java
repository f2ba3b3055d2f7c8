package cz.alrenex.nevdama.interactor;

import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.domain.model.WeatherEntity;
import cz.alrenex.nevdama.domain.model.WebcamEntity;

import java.util.List;

import rx.Observable;

/**
 * Joins tour, weather and webcam loading behind one interface. loadWebcamData takes longitude
 * before latitude, the reverse of IApiInteractor.fetchWebcams, so the arguments must be swapped
 * when passed through.
 */
public interface IDataInteractor {

    //region interface definition
    /**
     * Fetching of tour data
     * @param tourId {@link String}
     * @return {@link Observable<Tour>}
     */
    Observable<Tour> loadTourData(String tourId);

    /**
     * Fetching of tour weather data
     * @param tourId {@link String}
     * @param destinationId {@link int}
     * @param skiResortId {@link int}
     * @return {@link Observable<List<WeatherEntity>>}
     */
    Observable<List<WeatherEntity>> loadWeatherData(String tourId, int destinationId, int skiResortId);

    /**
     * Fetching of tour Webcam data
     * @param longitude {@link float}
     * @param latitude {@link float}
     * @param destinationId {@link int}
     * @return {@link Observable<List<WebcamEntity>>}
     */
    Observable<List<WebcamEntity>> loadWebcamData(float longitude, float latitude, int destinationId);
    //endregion
}
