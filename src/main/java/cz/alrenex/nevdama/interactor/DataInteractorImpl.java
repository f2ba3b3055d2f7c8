/*
 * Loads a tour from the API, replaces any earlier local copy of it and its related rows in the
 * database, and saves the new one. It then fetches weather and webcams for the tour's hotel and
 * ski resorts, and warms the Picasso image cache along the way. loadTourData chains
 * loadTourDetails, preloadTourImages and loadSkiResortsForTour, and each step hands the same Tour
 * object on. The public weather and webcam loaders try the API first and fall back to stored rows
 * on any error. Every DAO and both interactors are field-injected in the constructor, before any
 * method can run.
 */
package cz.alrenex.nevdama.interactor;

import com.squareup.picasso.Picasso;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.db.dao.CityDao;
import cz.alrenex.nevdama.db.dao.CountryDao;
import cz.alrenex.nevdama.db.dao.DelegateDao;
import cz.alrenex.nevdama.db.dao.DestinationDao;
import cz.alrenex.nevdama.db.dao.HotelDao;
import cz.alrenex.nevdama.db.dao.ImageDao;
import cz.alrenex.nevdama.db.dao.InstructionDao;
import cz.alrenex.nevdama.db.dao.JourneyDao;
import cz.alrenex.nevdama.db.dao.PersonDao;
import cz.alrenex.nevdama.db.dao.PoiDao;
import cz.alrenex.nevdama.db.dao.SectionDao;
import cz.alrenex.nevdama.db.dao.SectionItemDao;
import cz.alrenex.nevdama.db.dao.SkiresortDao;
import cz.alrenex.nevdama.db.dao.TourDao;
import cz.alrenex.nevdama.db.dao.UserDao;
import cz.alrenex.nevdama.domain.model.Delegate;
import cz.alrenex.nevdama.domain.model.Journey;
import cz.alrenex.nevdama.domain.model.Poi;
import cz.alrenex.nevdama.domain.model.Section;
import cz.alrenex.nevdama.domain.model.Skiresort;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.domain.model.WeatherEntity;
import cz.alrenex.nevdama.domain.model.WebcamEntity;
import cz.alrenex.nevdama.domain.model.weather.WeatherHelper;
import cz.alrenex.nevdama.domain.model.webcam.WebcamHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class DataInteractorImpl implements IDataInteractor {

    public static final String CLASS_NAME = "cz.alrenex.nevdama.interactor.DataInteractorImpl";

    @Inject
    IDatabaseInteractor databaseInteractor;

    @Inject
    IApiInteractor apiInteractor;

    @Inject
    TourDao tourDao;

    @Inject
    HotelDao hotelDao;

    @Inject
    DestinationDao destinationDao;

    @Inject
    CityDao cityDao;

    @Inject
    CountryDao countryDao;

    @Inject
    ImageDao imageDao;

    @Inject
    InstructionDao instructionDao;

    @Inject
    JourneyDao journeyDao;

    @Inject
    UserDao userDao;

    @Inject
    PersonDao personDao;

    @Inject
    PoiDao poiDao;

    @Inject
    SectionDao sectionDao;

    @Inject
    SectionItemDao sectionItemDao;

    @Inject
    SkiresortDao skiresortDao;

    @Inject
    DelegateDao delegateDao;

    /**
     * Injection happens here, so App.getComponent() must already be set up when this class is
     * constructed; until the call returns every injected field is null.
     */
    public DataInteractorImpl() {
        // inject deps
        App.getComponent().inject(DataInteractorImpl.this);
    }

    @Override
    public final Observable<Tour> loadTourData(final String identificator) {
        // Only the first tour emitted by fetchTour is used, and first() fails if the fetch
        // completes empty. Errors from fetchTour itself reach the caller, because no fallback is
        // attached at this level. The same Tour instance flows through all three steps and is
        // emitted once.
        return apiInteractor
                .fetchTour(identificator) // 1. loads tour data
                .first()
                .flatMap(tour -> loadTourDetails(tour))// 2. loads more details about tour and saves them to DB
                .doOnNext(tour -> preloadTourImages(tour)) // preloads images
                .flatMap(tour -> loadSkiResortsForTour(tour)); // 3. loads details about skiresorts and saves it to DB
    }

    private Observable<Tour> loadTourDetails(final Tour tour) {
        // If loadTour completes without emitting, first() fails and the fallback below applies, so
        // the new tour is not inserted. Any failure in loading, deleting or inserting is likewise
        // swallowed, and the tour still continues down the chain.
        return databaseInteractor // 1.  loads data from DB
                .loadTour(tour.getId())
                .first()
                .flatMap(syncedTour -> syncTourData(tour, syncedTour)) // 2.  syncs data
                .map(ok -> saveTour(tour, ok)) // 3. saves data to DB
                .onErrorResumeNext(throwable -> {
                    throwable.printStackTrace();
                    // The 0L only keeps the stream a Long stream, because withTourId ignores the
                    // id.
                    return Observable.just(0L);
                })
                .map(tourId -> withTourId(tour, tourId)); // 4. returns the tour

    }

    /**
     * Picasso fetch() downloads each URL into its cache without displaying it. Each block
     * re-checks hotel and instruction for null, so a tour without a hotel preloads nothing.
     */
    private static void preloadTourImages(Tour tour) {
        if(tour.getHotel() != null && tour.getHotel().getImageUrls() != null) {
            for(String imageUrl : tour.getHotel().getImageUrls()) {
                Picasso.with(App.getContext()).load(imageUrl).fetch();
            }
        }
        if(tour.getHotel() != null && tour.getHotel().getInstruction() != null && tour.getHotel().getInstruction().getMapUrl() != null) {
            Picasso.with(App.getContext()).load(tour.getHotel().getInstruction().getMapUrl()).fetch();
        }
        if(tour.getHotel() != null && tour.getHotel().getInstruction() != null && tour.getHotel().getInstruction().getJourneys() != null) {
            for(Journey journey : tour.getHotel().getInstruction().getJourneys()) {
                Picasso.with(App.getContext()).load(journey.getMapUrl()).fetch();
            }
        }
    }

    private Observable<Tour> loadSkiResortsForTour(final Tour tour) {
        // This gets two days of weather keyed by the hotel id. loadWeather turns every error into
        // false, so the ski resort step below runs whether or not the weather succeeded.
        Observable<Boolean> loadWeatherObs = loadWeather(tour.getWeatherUrl(), tour.getHotelId(), 2);

        Observable<List<Skiresort>> skiResortsObs = loadWeatherObs // 1. run after weather load
                .map(ok -> { // 2. gets skiresorts from Tour object
                            // A null hotel, destination or resort list all yield an empty list.
                            // toList then emits an empty list, and the tour is still returned.
                            List<Skiresort> list =
                                    tour.getHotel() != null
                                            && tour.getHotel().getDestination() != null
                                            && tour.getHotel().getDestination().getSkiResorts() != null
                                    ? tour.getHotel().getDestination().getSkiResorts()
                                    : new ArrayList<>();

                            return list;
                        });
        // flatMap merges the per-resort detail streams, and toList waits for all of them. The
        // collected booleans are discarded by withSkiResorts, so a failed resort does not stop the
        // tour from being emitted.
        return skiResortsObs
                .flatMapIterable(skiresorts -> skiresorts) // 3. flattens Iterable to Observable
                .doOnNext(skiresort -> preloadSkiresortImages(skiresort)) // preloads images
                .flatMap(skiresort -> loadSkiresortDetails(skiresort)) // 4. load skiresort details
                .toList() // 5. collects results into a list
                .first()
                .map(results -> withSkiResorts(tour, results)); // 6. returns the tour
    }

    private static void preloadSkiresortImages(Skiresort skiresort) {
        if (skiresort.getSkiresortMap() != null) {
            Picasso.with(App.getContext()).load(skiresort.getSkiresortMap()).fetch();
        }
        if(skiresort.getPictures() != null) {
            for(String url : skiresort.getPictures()) {
                Picasso.with(App.getContext()).load(url).fetch();
            }
        }
    }

    /**
     * Webcams and one day of weather are both keyed by the resort id. Each side converts its
     * errors to false, so the zip below never fails because of one of them.
     */
    private Observable<Boolean> loadSkiresortDetails(final Skiresort skiresort) {
        // webcams
        float latitude  = skiresort.getLatitude();
        float longitude = skiresort.getLongitude();
        final int skiresortId = skiresort.getId();
        // Webcam entities are tagged with the resort id, and each one's image is prefetched. They
        // are regrouped into one list before being passed to databaseInteractor.loadWebcamsRange.
        Observable<Boolean> webcamsObs = apiInteractor.fetchWebcams(latitude, longitude)
                .map(webcams -> WebcamHelper.createWebcamEntities(webcams, skiresortId))
                .flatMapIterable(webcamEntities -> webcamEntities)
                .doOnNext(webcamEntity -> preloadWebcamImage(webcamEntity))
                .toList()
                .first()

                .flatMap(ok -> databaseInteractor.loadWebcamsRange(ok, skiresortId))
                .flatMap(webcamEntities -> Observable.just(true))
                .onErrorResumeNext(throwable -> {
                    throwable.printStackTrace();
                    return Observable.just(false);
                });

        // weather
        Observable<Boolean> weatherObs = loadWeather(skiresort.getWeatherUrl(), skiresort.getId(), 1);

        // Pairs the first result of each side. For example, webcams true and weather false gives
        // false. The lambda parameter named tour holds the weather flag.
        return Observable.zip(webcamsObs, weatherObs, (ok, tour) -> ok && tour);
    }

    /**
     * Emits true once the entities reach databaseInteractor.loadWeatherRange, or false after
     * logging any error. Callers pass 2 days for a hotel and 1 for a resort.
     */
    private Observable<Boolean> loadWeather(String weatherUrl, final int skiresortIdOrHotelId, final int daysNumber) {
        return apiInteractor
                .fetchWeather(weatherUrl)
                .map(weather -> WeatherHelper.createWeatherEntities(weather, skiresortIdOrHotelId, daysNumber))
                .flatMap(weatherEntities -> databaseInteractor.loadWeatherRange(weatherEntities, skiresortIdOrHotelId, daysNumber))
                .flatMap(weatherEntities -> Observable.just(true))
                .onErrorResumeNext(throwable -> {
                    throwable.printStackTrace();
                    return Observable.just(false);
                });
    }

    private static void preloadWebcamImage(WebcamEntity webcamEntity) {
        String url = webcamEntity.getUrl();
        Picasso.with(App.getContext()).load(url).fetch();
    }

    @Override
    public final Observable<List<WeatherEntity>> loadWeatherData(String weatherUrl, int resortIdOrHotelId, int daysNumber) {
        // If the fetch, conversion or range load fails, the already stored entities for the same
        // id and day count are returned instead.
        return apiInteractor
                .fetchWeather(weatherUrl)
                .map(weather -> WeatherHelper.createWeatherEntities(weather, resortIdOrHotelId, daysNumber))
                .flatMap(weather -> databaseInteractor.loadWeatherRange(weather, resortIdOrHotelId, daysNumber))
                .onErrorResumeNext(error -> {
                    error.printStackTrace();

                    return databaseInteractor.loadWeather(resortIdOrHotelId, daysNumber);
                });
    }

    @Override
    public final Observable<List<WebcamEntity>> loadWebcamData(float latitude, float longitude, int skiresortId) {
        // If anything here fails, the webcams already stored for the resort are returned instead.
        return apiInteractor
                .fetchWebcams(latitude, longitude)
                .map(webcams -> WebcamHelper.createWebcamEntities(webcams, skiresortId))
                .flatMap(webcamEntities -> databaseInteractor.loadWebcamsRange(webcamEntities, skiresortId))
                .onErrorResumeNext(error -> {
                    error.printStackTrace();

                    return databaseInteractor.loadWebcams(skiresortId);
                });
    }


    /**
     * When an earlier copy exists, its userId is copied onto the new tour so it survives the
     * replacement. Then its rows are deleted: POIs, resorts, images, destination, delegates,
     * sections with their items, instruction, tour and hotel. The deletes run synchronously inside
     * the flatMap. The earlier copy must have a hotel, because getHotel() is dereferenced without
     * a check.
     */
    private Observable<Boolean> syncTourData(Tour tour, Tour syncedTour) {

        // delete all related
        if(syncedTour != null) { // is synced
            tour.setUserId(syncedTour.getUserId()); // sync userID

            if(syncedTour.getHotel().getDestination() != null) { // has destination

                if(syncedTour.getHotel().getDestination().getPois() != null) {
                    for (Poi poi : syncedTour.getHotel().getDestination().getPois()) { // delete poi
                        poiDao.deleteById(poi.getId());
                    }
                }

                skiresortDao.deleteByDestinationId(syncedTour.getHotel().getDestination().getId()); // delete resorts
                // Image rows are keyed by the destination id as a String, so the int id is
                // converted.
                imageDao.deleteByDestinationId(String.valueOf(syncedTour.getHotel().getDestination().getId())); // delete images
                destinationDao.deleteById(syncedTour.getHotel().getDestination().getId()); // delete destination
            }
            if(syncedTour.getDelegates() != null) {
                for(Delegate delegate : syncedTour.getDelegates()) {
                    delegateDao.deleteById(delegate.getId());
                }
            }

            if(syncedTour.getHotel().getSections() != null) {
                for(Section section : syncedTour.getHotel().getSections()) {
                    sectionDao.deleteById(section.getId());

                    sectionItemDao.deleteBySectionId(section.getId());
                }
            }

            if(syncedTour.getHotel().getInstruction() != null) {
                instructionDao.deleteById(syncedTour.getHotel().getInstruction().getId());
            }

            // The stored tour is removed by the earlier copy's getId(), which is the same id
            // loadTour was queried with.
            tourDao.deleteByNevdamaId(syncedTour.getId());
            hotelDao.deleteById(syncedTour.getHotel().getId());
        }

        return Observable.just(true);
    }

    /**
     * Returns the tour unchanged. The inserted row id is not written back into it.
     */
    private static Tour withTourId(Tour tour, Long tourId) {
        return tour;
    }

    /**
     * The sync flag is ignored, and the insert result becomes the value passed to withTourId.
     */
    private Long saveTour(Tour tour, Boolean ok) {
        return tourDao.insert(tour);
    }

    /**
     * Returns the tour unchanged, and the resort results are not used.
     */
    private static Tour withSkiResorts(Tour tour, List results) {
        return tour;
    }

}
