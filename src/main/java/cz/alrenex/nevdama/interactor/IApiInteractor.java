package cz.alrenex.nevdama.interactor;

import cz.alrenex.nevdama.domain.model.Destination;
import cz.alrenex.nevdama.domain.model.Rate;
import cz.alrenex.nevdama.domain.model.Region;
import cz.alrenex.nevdama.domain.model.Skiresort;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.domain.model.weather.WeatherData;
import cz.alrenex.nevdama.domain.model.webcam.Webcam;

import java.util.List;

import rx.Observable;

/**
 * These are server calls for the entities that the database interactor stores locally. Webcam and
 * WeatherData here are distinct types from the WebcamEntity and WeatherEntity rows kept in the
 * database, so results must be converted before saving. fetchRate sends a grade and note for a
 * tour and user, and fetchUsersByCredentials takes the same tour and user pair as the local
 * loadUsersByCredentials.
 */
public interface IApiInteractor {

    //region interface definition

    /**
     * Fetch Regions from the server
     *
     * @return Observable<List < Region>>
     */
    Observable<List<Region>> fetchRegions();

    /**
     * Fetch Region from the server
     *
     * @param regionId - @param {@link int} - region id
     * @return Observable<Region>
     */
    Observable<Region> fetchRegion(int regionId);

    /**
     * Fetch Tour from the server
     *
     * @param tourId - @param {@link String} - tour id
     * @return Observable<Tour>
     */
    Observable<Tour> fetchTour(String tourId);

    /**
     * Fetch Destination from the server
     *
     * @param destinationId - @param {@link int} - destination id
     * @return Observable<Destination>
     */
    Observable<Destination> fetchDestination(int destinationId);

    /**
     * Fetch Skiresort from the server
     *
     * @param skiresortId - @param {@link int} - skiresort id
     * @return Observable<Skiresort>
     */
    Observable<Skiresort> fetchSkiresort(int skiresortId);

    /**
     * Fetch Webcams from the server
     *
     * @param latitude - @param {@link float} - latitude
     * @param longitude - @param {@link float} - longitude
     *
     * @return Observable<List<Webcam>>
     */
    Observable<List<Webcam>> fetchWebcams(float latitude, float longitude);

    /**
     * Fetch Rate from the server
     *
     * @param tourId - @param {@link String} - tourId
     * @param comment - @param {@link String} - comment
     * @param rate - @param {@link int} - rate
     * @param participantId - @param {@link String} - participantId
     *
     * @return Observable<Rate>
     */
    Observable<Rate> fetchRate(String tourId, String comment, int rate, String participantId);

    /**
     * Fetch Users by credentials from the server
     *
     * @param tourId - @param {@link String} - tourId
     * @param userId - @param {@link String} - userId
     *
     * @return Observable<List<User>>
     */
    Observable<List<User>> fetchUsersByCredentials(String tourId, String userId);

    /**
     * Fetch Users by package id from server
     *
     * @param packageId - @param {@link String} - packageId
     *
     * @return Observable<List<User>>
     */
    Observable<List<User>> fetchUsers(String packageId);

    /**
     * Fetch WeatherData by package id from server
     *
     * @param packageId - @param {@link String} - packageId
     *
     * @return Observable<WeatherData>
     */
    Observable<WeatherData> fetchWeather(String packageId);
    //endregion
}
