package cz.alrenex.nevdama.interactor;

import cz.alrenex.nevdama.domain.model.Destination;
import cz.alrenex.nevdama.domain.model.Journey;
import cz.alrenex.nevdama.domain.model.Region;
import cz.alrenex.nevdama.domain.model.Skiresort;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.domain.model.WeatherEntity;
import cz.alrenex.nevdama.domain.model.WebcamEntity;

import java.util.List;

import rx.Observable;

/**
 * Local database access. The void save methods give callers no way to observe completion or
 * failure. In DatabaseInteractor, the two ints of loadWeather and loadWeatherRange are a parent id
 * and a parent type, whatever the names here say. loadJourney treats id 0 and loadTour treats a
 * null id as none and emit null. removeTour emits true in every case. The Range methods write the
 * given list, then emit that list.
 */
public interface IDatabaseInteractor {

    //region interface definition

    /**
     * Save regions
     * @param regions {@link List<Region>}
     */
    Observable<Boolean> saveRegions(List<Region> regions);

    /**
     * Save single region including destinations
     * @param region {@link Region}
     */
    void saveRegion(Region region);

    /**
     * Save destinations
     * @param destination {@link Destination}
     */
    void saveDestination(Destination destination);

    /**
     * Save tour
     * @param tourId {@link String}
     * @param currentUserId {@link String}
     * @param transportCode {@link int}
     */
    void saveTour(String tourId, String currentUserId, int transportCode);

    /**
     * Saves info if user has application
     * @param userId {@link String}
     * @param hasApp {@link boolean}
     */
    void saveUserFlag(String userId, boolean hasApp);

    /**
     * Loads Regions
     * @return {@link Observable< List< Region > >}
     */
    Observable<List<Region>> loadRegions();

    /**
     * Search for regions by country codes
     * @param searchQuery {@link String}
     * @return {@link Observable< List< Region > >}
     */
    Observable<List<Region>> searchRegions(String searchQuery);

    /**
     * Loads Region
     * @param regionId {@link int}
     * @return {@link Observable< Region >}
     */
    Observable<Region> loadRegion(int regionId);

    /**
     * Loads Destination
     * @param destinationId {@link int}
     * @return {@link Observable< Destination >}
     */
    Observable<Destination> loadDestination(int destinationId);

    /**
     * Loads Skiresort
     * @param skiresortId {@link int}
     * @return {@link Observable< Skiresort >}
     */
    Observable<Skiresort> loadSkiresort(int skiresortId);

    /**
     * Loads Journey data
     * @param journeyId {@link int}
     * @return {@link Observable< Journey >}
     */
    Observable<Journey> loadJourney(int journeyId);

    /**
     * Loads Users by its tour Id
     * @param tourId {@link String}
     * @return {@link Observable< List< User > >}
     */
    Observable<List<User>> loadUsers(String tourId);

    /**
     * Loads tour Users by its tour Id excluding one
     * @param tourId {@link String}
     * @param userId {@link String}
     * @return {@link Observable< List< User > >}
     */
    Observable<List<User>> loadUsersByCredentials(String tourId, String userId);

    /**
     * Load tour data
     * @param tourId {@link String}
     * @return {@link Observable<Tour>}
     */
    Observable<Tour> loadTour(String tourId);

    /**
     * Deletes tour data from database
     * @param tourId {@link String}
     * @return {@link Observable<Boolean>}
     */
    Observable<Boolean> removeTour(String tourId);

    /**
     * Loads Weather data
     * @param destinationId {@link int}
     * @param skiresortId {@link int}
     * @return {@link Observable< List< WeatherEntity > >}
     */
    Observable<List<WeatherEntity>> loadWeather(int destinationId, int skiresortId);

    /**
     * Saves Weather data and emits it
     * @param weatherEntities {@link List< WeatherEntity >}
     * @param destinationId {@link int}
     * @param skiresortId {@link int}
     * @return {@link Observable< List< WeatherEntity > >}
     */
    Observable<List<WeatherEntity>> loadWeatherRange(List<WeatherEntity> weatherEntities, int destinationId, int skiresortId);

    /**
     * Loads Webcam data by destination id
     * @param destinationId {@link int}
     * @return {@link Observable<List<WebcamEntity>>}
     */
    Observable<List<WebcamEntity>> loadWebcams(int destinationId);

    /**
     * Saves Webcam data and emits it
     * @param webcamEntities {@link List<WebcamEntity>}
     * @param destinationId {@link int}
     * @return {@link Observable<List<WebcamEntity>>}
     */
    Observable<List<WebcamEntity>> loadWebcamsRange(List<WebcamEntity> webcamEntities, int destinationId);
    //endregion
}
