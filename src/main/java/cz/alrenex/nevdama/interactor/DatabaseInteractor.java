package cz.alrenex.nevdama.interactor;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.db.dao.CityDao;
import cz.alrenex.nevdama.db.dao.CountryDao;
import cz.alrenex.nevdama.db.dao.DelegateDao;
import cz.alrenex.nevdama.db.dao.DestinationDao;
import cz.alrenex.nevdama.db.dao.HotelDao;
import cz.alrenex.nevdama.db.dao.ImageDao;
import cz.alrenex.nevdama.db.dao.InstructionDao;
import cz.alrenex.nevdama.db.dao.JourneyDao;
import cz.alrenex.nevdama.db.dao.OpeningHoursDao;
import cz.alrenex.nevdama.db.dao.PersonDao;
import cz.alrenex.nevdama.db.dao.PoiDao;
import cz.alrenex.nevdama.db.dao.RateDao;
import cz.alrenex.nevdama.db.dao.RegionDao;
import cz.alrenex.nevdama.db.dao.SectionDao;
import cz.alrenex.nevdama.db.dao.SectionItemDao;
import cz.alrenex.nevdama.db.dao.SkiresortDao;
import cz.alrenex.nevdama.db.dao.TourDao;
import cz.alrenex.nevdama.db.dao.UserDao;
import cz.alrenex.nevdama.db.dao.WeatherEntityDao;
import cz.alrenex.nevdama.db.dao.WebcamEntityDao;
import cz.alrenex.nevdama.domain.model.City;
import cz.alrenex.nevdama.domain.model.Country;
import cz.alrenex.nevdama.domain.model.Delegate;
import cz.alrenex.nevdama.domain.model.Destination;
import cz.alrenex.nevdama.domain.model.Hotel;
import cz.alrenex.nevdama.domain.model.Image;
import cz.alrenex.nevdama.domain.model.Instruction;
import cz.alrenex.nevdama.domain.model.Journey;
import cz.alrenex.nevdama.domain.model.OpeningHours;
import cz.alrenex.nevdama.domain.model.Person;
import cz.alrenex.nevdama.domain.model.Poi;
import cz.alrenex.nevdama.domain.model.Rate;
import cz.alrenex.nevdama.domain.model.Region;
import cz.alrenex.nevdama.domain.model.Section;
import cz.alrenex.nevdama.domain.model.Skiresort;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.domain.model.WeatherEntity;
import cz.alrenex.nevdama.domain.model.WebcamEntity;
import cz.alrenex.nevdama.utils.ArrayUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Reads and writes the local database through the injected DAOs. Tours, regions, hotels and
 * journeys are assembled from their related rows before they are emitted, and the emitted objects
 * are the same instances that the merge and apply helpers change in place.
 */
public class DatabaseInteractor implements IDatabaseInteractor {

    //region ATTRIBUTES
    public static final String TAG = "cz.alrenex.nevdama.interactor.DatabaseInteractor";

    /**
     * Every DAO field is package-visible and non-final so the members injector in this package can
     * assign it. None is set until the inject call in the constructor returns.
     */
    @Inject
    TourDao tourDao;

    @Inject
    UserDao userDao;

    @Inject
    HotelDao hotelDao;

    @Inject
    DestinationDao destinationDao;

    @Inject
    PersonDao personDao;

    @Inject
    PoiDao poiDao;

    @Inject
    SkiresortDao skiresortDao;

    @Inject
    InstructionDao instructionDao;

    @Inject
    CountryDao countryDao;

    @Inject
    ImageDao imageDao;

    @Inject
    RateDao rateDao;

    @Inject
    SectionDao sectionDao;

    @Inject
    SectionItemDao sectionItemDao;

    @Inject
    JourneyDao journeyDao;

    @Inject
    CityDao cityDao;

    @Inject
    DelegateDao delegateDao;

    @Inject
    WeatherEntityDao weatherEntityDao;

    @Inject
    WebcamEntityDao webcamEntityDao;

    @Inject
    RegionDao regionDao;

    @Inject
    OpeningHoursDao openingHoursDao;
    //endregion

    //region constructor and initialization
    public DatabaseInteractor() {
        // The fields are filled here rather than through constructor parameters, so any DAO use
        // before this call returns would find null fields.
        App.getComponent().inject(this);
    }
    //endregion

    //region method overrides


    /**
     * Load tour data
     * @param tourId {@link String}
     * @return {@link Observable<Tour>}
     */
    @Override
    public final Observable<Tour> loadTour(String tourId) {
        // A null id skips the tour query and emits a null Tour.
        if (tourId != null) {
            // Each tour that is found goes through loadTourDetails, which attaches the hotel,
            // users, delegates and rating before the tour is emitted.
            return tourDao.findByNevdamaId(tourId)
                    .flatMap((Tour tour) -> DatabaseInteractor.this.loadTourDetails(tour));
        }
        return Observable.just((Tour) null);
    }

    /**
     * Deletes tour data from database
     * @param tourId {@link String}
     * @return {@link Observable<Boolean>}
     */
    @Override
    public final Observable<Boolean> removeTour(String tourId) {
        // The tour is loaded together with all its relations first, because deleteTourData finds
        // the dependent rows it removes (POIs, sections, journeys, instruction) by the ids on that
        // loaded graph.
        return this.loadTour(tourId)
                .first()
                .flatMap((Tour tour) -> DatabaseInteractor.this.deleteTourData(tour));
    }

    /**
     * Save regions
     * @param regions {@link List<Region>}
     */
    @Override
    public final Observable<Boolean> saveRegions(List<Region> regions) {
        return regionDao.insertAll(regions);
    }

    /**
     * Save single region including destinations
     * @param region {@link Region}
     */
    @Override
    public final void saveRegion(Region region) {
        // The region row is written first, then the list from region.getDestinations() is passed
        // as is to insertAll.
        regionDao.insert(region);
        destinationDao.insertAll(region.getDestinations()).subscribe();
    }

    /**
     * Save destination
     * @param destination {@link Destination}
     */
    @Override
    public final void saveDestination(Destination destination) {
        destinationDao.insert(destination);
    }

    /**
     * Save tour user and transport code
     * @param tourId {@link String}
     * @param userId {@link String}
     * @param transportCode {@link int}
     */
    @Override
    public final void saveTour(String tourId, String userId, int transportCode) {
        // Only the user id and transport code are written for this tour id. No other tour field is
        // touched.
        tourDao.updateUserAndTransportCode(tourId, userId, transportCode);
    }

    /**
     * Saves info if user has application
     * @param userId {@link String}
     * @param hasApp {@link boolean}
     */
    @Override
    public final void saveUserFlag(String userId, boolean hasApp) {
        userDao.updateHasApp(userId, hasApp);
    }

    /**
     * Loads Regions
     * @return {@link Observable< List< Region > >}
     */
    @Override
    public final Observable<List<Region>> loadRegions() {
        return regionDao.getAll();
    }

    /**
     * Search for regions by country codes
     * @param searchQuery {@link String}
     * @return {@link Observable< List< Region > >}
     */
    @Override
    public final Observable<List<Region>> searchRegions(String searchQuery) {
        // Precondition: searchQuery must not be null, because isEmpty is called on it. An empty
        // query returns every region, the same as loadRegions.
        if (searchQuery.isEmpty()) {
            return regionDao.getAll();
        }
        // The query string is handed to getByCountryCodes unchanged.
        return regionDao.getByCountryCodes(searchQuery);
    }

    /**
     * Loads Region with its destinations
     * @param regionId {@link int}
     * @return {@link Observable< Region >}
     */
    @Override
    public final Observable<Region> loadRegion(int regionId) {
        // The destinations are looked up by the regionId argument, not by region.getId().
        return regionDao.getById(regionId)
                .flatMap((Region region) -> DatabaseInteractor.this.loadRegionDestinations(regionId, region));
    }

    /**
     * Loads Destination
     * @param destinationId {@link int}
     * @return {@link Observable< Destination >}
     */
    @Override
    public final Observable<Destination> loadDestination(int destinationId) {
        return destinationDao.findById(destinationId);
    }

    /**
     * Loads Skiresort
     * @param skiresortId {@link int}
     * @return {@link Observable< Skiresort >}
     */
    @Override
    public final Observable<Skiresort> loadSkiresort(int skiresortId) {
        return skiresortDao.findById(skiresortId);
    }

    /**
     * Loads Journey data
     * @param journeyId {@link int}
     * @return {@link Observable< Journey >}
     */
    @Override
    public final Observable<Journey> loadJourney(int journeyId) {
        // Id 0 is treated as no journey. It emits a null Journey without a query.
        if (journeyId != 0) {
            return journeyDao.getById(journeyId)
                    .flatMap((Journey journey) -> DatabaseInteractor.this.loadJourneyDetails(journey));
        }
        return Observable.just((Journey) null);
    }

    /**
     * Loads Users by its tour Id
     * @param tourId {@link String}
     * @return {@link Observable<List<User>>}
     */
    @Override
    public final Observable<List<User>> loadUsers(String tourId) {
        return userDao.findByTourId(tourId).take(1);
    }

    /**
     * Loads tour Users by its tour Id excluding one
     * @param tourId {@link String}
     * @param userId {@link String}
     * @return {@link Observable< List< User > >}
     */
    @Override
    public final Observable<List<User>> loadUsersByCredentials(String tourId, String userId) {
        return userDao.findByTourIdExcludingUser(tourId, userId).take(1);
    }

    /**
     * Loads Weather data
     * @param parentId {@link int}
     * @param parentType {@link int}
     * @return {@link Observable< List< WeatherEntity > >}
     */
    @Override
    public final Observable<List<WeatherEntity>> loadWeather(int parentId, int parentType) {
        return weatherEntityDao.findByParent(parentId, parentType);
    }

    /**
     * Saves Weather data to database and emits it
     * @param weatherEntities {@link List< WeatherEntity >}
     * @param parentId {@link int}
     * @param parentType {@link int}
     * @return {@link Observable< List< WeatherEntity > >}
     */
    @Override
    public final Observable<List<WeatherEntity>> loadWeatherRange(List<WeatherEntity> weatherEntities, int parentId, int parentType) {
        // The existing row count for this parent feeds the insert step. After the insert, the
        // caller's own list is emitted, not rows read back from the table.
        return weatherEntityDao.countByParent(parentId, parentType)
                .flatMap((Integer integer) -> DatabaseInteractor.this.saveWeatherEntities(weatherEntities, integer))
                .flatMap((Boolean o) -> Observable.<List<WeatherEntity>>just(weatherEntities));
    }

    /**
     * Loads Webcam data by destination id
     * @param destinationId {@link int}
     * @return {@link Observable<List<WebcamEntity>>}
     */
    @Override
    public final Observable<List<WebcamEntity>> loadWebcams(int destinationId) {
        return webcamEntityDao.findByParentId(destinationId);
    }

    /**
     * Saves Webcam data to database and emits it
     * @param webcamEntities {@link List<WebcamEntity>}
     * @param destinationId {@link int}
     * @return {@link Observable<List<WebcamEntity>>}
     */
    @Override
    public final Observable<List<WebcamEntity>> loadWebcamsRange(List<WebcamEntity> webcamEntities, int destinationId) {
        // This follows the same pattern as loadWeatherRange. The emitted list is the
        // webcamEntities argument, not a fresh read.
        return webcamEntityDao.countByParentId(destinationId)
                .flatMap((Integer integer) -> DatabaseInteractor.this.saveWebcamEntities(webcamEntities, integer))
                .flatMap((Boolean o) -> Observable.<List<WebcamEntity>>just(webcamEntities));
    }
    //endregion

    //region private methods

    /**
     * Loads eager tour details
     * @param tour {@link Tour}
     * @return {@link Observable<Tour>}
     */
    private Observable<Tour> loadTourDetails(Tour tour) {
        // Order matters here. The hotel step runs first because its tail calls applyRating on this
        // tour. Each step re-emits the same Tour instance, and prepareTour is the last operator,
        // so refreshStringLists sees every attached relation.
        return tour != null
                ? Observable.just(tour)
                .flatMap((Tour tourObject) -> DatabaseInteractor.this.loadTourHotel(tourObject))
                .flatMap((Tour tourObject) -> DatabaseInteractor.this.loadTourUsers(tourObject))
                .flatMap((Tour tourObject) -> DatabaseInteractor.this.loadDelegates(tourObject))
                .doOnNext(DatabaseInteractor::prepareTour)
                : Observable.just((Tour) null);
    }

    /**
     * Preparing Tour before emitting
     * @param tour {@link Tour}
     */
    private static void prepareTour(Tour tour) {
        // A null tour can reach this point from the hotel step, which emits null for a null input.
        // The guard keeps refreshStringLists from being called on it.
        if (tour != null) {
            tour.refreshStringLists();
        }
    }

    /**
     * Loads single journey details
     * @param journey {@link Journey}
     * @return {@link Observable<Journey>}
     */
    private Observable loadJourneyDetails(Journey journey) {
        // A null journey is passed through, and attachJourneyLists emits null for it.
        return DatabaseInteractor.this.attachJourneyLists(journey);
    }

    /**
     * Saves weather entities at once to database
     * @param weatherEntities {@link List<WeatherEntity>}
     * @param page {@link Integer}
     * @return {@link Observable}
     */
    private Observable<Boolean> saveWeatherEntities(List<WeatherEntity> weatherEntities, Integer page) {
        return weatherEntityDao.insertAll(weatherEntities);
    }

    /**
     * Saves webcam entities at once to database
     * @param webcamEntities {@link List<WebcamEntity>}
     * @param page {@link Integer}
     * @return {@link Observable}
     */
    private Observable<Boolean> saveWebcamEntities(List<WebcamEntity> webcamEntities, Integer page) {
        return webcamEntityDao.insertAll(webcamEntities);
    }

    /**
     * Loads/Attaches Users down to Tour
     * @param tour {@link Tour}
     * @return {@link Observable< Tour >}
     */
    private Observable<Tour> loadTourUsers(Tour tour) {
        // The users list replaces whatever list the tour held. Then the stream switches from the
        // list back to the tour.
        return userDao.findByTourId(tour.getId())
                .doOnNext(users -> DatabaseInteractor.this.applyUsers(tour, users))
                .flatMap((List<User> o) -> DatabaseInteractor.this.emitTourUsers(tour, o));
    }

    private static void applyUsers(Tour tour, List<User> users) {
        tour.setUsers(users);
    }

    /**
     * The users argument exists only to match the stream's element type. Returning the tour lets
     * the next step in loadTourDetails receive a Tour.
     */
    private static Observable emitTourUsers(Tour tour, List<User> users) {
        return Observable.just(tour);
    }

    /**
     * Loads/Attaches Delegates and their opening hours to Tour
     * @param tour {@link Tour} object
     * @return {@link Observable<Tour>} object
     */
    private Observable<Tour> loadDelegates(Tour tour) {
        // The delegates are set on the tour before their opening hours are loaded.
        // loadDelegateHours therefore checks tour.getDelegates(), and each Delegate in that list
        // receives its hours in place.
        return delegateDao.findByTourId(tour.getId())
                .doOnNext(delegates -> DatabaseInteractor.this.applyDelegates(tour, delegates))
                .take(1)
                .flatMap((List<Delegate> delegates) -> DatabaseInteractor.this.loadDelegateHours(tour, delegates))
                .flatMap((List<Delegate> o) -> DatabaseInteractor.this.emitTourDelegates(tour, o));
    }

    private static void applyDelegates(Tour tour, List<Delegate> delegates) {
        tour.setDelegates(delegates);
    }

    /**
     * The emptiness test reads tour.getDelegates(), which applyDelegates has just set from the
     * same query. An empty list is emitted unchanged, without any opening-hours queries.
     */
    private Observable<List<Delegate>> loadDelegateHours(Tour tour, List<Delegate> delegates) {
        return !ArrayUtils.isEmpty(tour.getDelegates())
                ? Observable.<List<Delegate>>just(delegates)
                .flatMapIterable(DatabaseInteractor::toIterable)
                .flatMap((Delegate delegate) -> DatabaseInteractor.this.loadDelegateDetails(delegate).take(1))
                .toList()
                : Observable.<List<Delegate>>just(delegates);
    }

    /**
     * Emits Tour once its delegates are loaded
     * @param tour {@link Tour} Tour
     * @param delegate {@link List<Delegate>} delegates
     * @return {@link Observable<Tour>} tour
     */
    private static Observable emitTourDelegates(Tour tour, List<Delegate> delegate) {
        // The delegate list is dropped, and the tour continues down the chain in loadTourDetails.
        return Observable.just(tour);
    }

    /**
     * Loads/Attaches Opening hours to Delegate
     * @param delegate {@link Delegate}
     * @return {@link Observable< Delegate >}
     */
    private Observable<Delegate> loadDelegateDetails(Delegate delegate) {
        // The hours are set on the delegate. Then the delegate is emitted in place of the hours
        // list.
        return openingHoursDao.getByDelegateId(delegate.getId())
                .doOnNext((openingHours) -> DatabaseInteractor.this.applyWorkingHours(delegate, openingHours))
                .flatMap((openingHours) -> DatabaseInteractor.this.emitDelegate(delegate, openingHours));
    }

    /**
     * Applies Opening hours to Delegate
     * @param delegate {@link Delegate}
     * @param workingHours {@link List< OpeningHours >}
     */
    private static void applyWorkingHours(Delegate delegate, List<OpeningHours> workingHours) {
        delegate.setWorkingHours(workingHours);
    }

    /**
     * Emits Delegate
     * @param delegate {@link Delegate}
     * @param workingHours {@link List< OpeningHours >}
     * @return {@link Observable< Delegate >}
     */
    private static Observable emitDelegate(Delegate delegate, List<OpeningHours> workingHours) {
        return Observable.just(delegate);
    }

    /**
     * Loads tour hotel
     * @param tour {@link Tour}
     * @return {@link Observable< Tour >}
     */
    private Observable<Tour> loadTourHotel(Tour tour) {
        // The step order is required. applyHotel runs first so tour.getHotel() is non-null later.
        // loadHotelComponents sets the hotel's destination and instruction, which the destination,
        // instruction and journey steps read back through tour.getHotel(). The rating step accepts
        // any Object, because the step before it can emit different types.
        return tour != null
                ? this.hotelDao.findById(tour.getHotelId())
                .doOnNext((Hotel hotel) -> applyHotel(tour, hotel))
                .flatMap((Hotel hotel) -> DatabaseInteractor.this.loadHotelComponents(hotel))
                .flatMap((Hotel hotel) -> DatabaseInteractor.this.loadHotelDestination(hotel))
                .flatMap((Destination destination) -> DatabaseInteractor.this.loadDestinationInstruction(tour, destination))
                .flatMap((Instruction instruction) -> DatabaseInteractor.this.loadInstructionJourneys(tour, instruction))
                .flatMap((Object o) -> DatabaseInteractor.this.loadTourRating(tour, o))
                .flatMap((Rate rate) -> DatabaseInteractor.this.emitTourRating(tour, rate))
                : Observable.just((Tour) null);
    }

    /**
     * Applies Hotel to Tour
     * @param tour {@link Tour}
     * @param hotel {@link Hotel}
     */
    private static void applyHotel(Tour tour, Hotel hotel) {
        tour.setHotel(hotel);
    }

    /**
     * Loads hotel destination of Hotel
     * @param hotel {@link Hotel}
     * @return {@link Observable<Destination>}
     */
    private Observable<Destination> loadHotelDestination(Hotel hotel) {
        // The destination read here is the one mergeHotel set, if destinationDao returned a
        // non-null value.
        Destination hotelDestination = hotel != null ? hotel.getDestination() : null;

        if (hotelDestination != null) {
            // Four queries are combined, and mergeDestination fills the same destination instance
            // with their results.
            return Observable.zip(imageDao.findByDestinationId(hotelDestination.getId()),
                    poiDao.getByDestinationId(hotelDestination.getId()),
                    skiresortDao.findByDestinationId(hotelDestination.getId()),
                    countryDao.findById(hotelDestination.getCountryId()),
                    (List<Image> images,
                            List<Poi> poiList,
                            List<Skiresort> skiresorts,
                            Country country) -> mergeDestination(hotelDestination, images, poiList, skiresorts, country));
        }
        // When the hotel has no destination, a null Destination is emitted so the chain continues.
        return Observable.just((Destination) null);
    }

    /**
     * Loads instruction of Tour
     * @param tour {@link Tour}
     * @param destination {@link Destination}
     * @return {@link Observable<Instruction>}
     */
    private Observable<Instruction> loadDestinationInstruction(Tour tour, Destination destination) {
        // The instruction comes from tour.getHotel(), where mergeHotel placed it earlier in the
        // chain, not from the incoming value.
        Instruction instruction = tour.getHotel() != null ? tour.getHotel().getInstruction() : null;
        if (instruction != null) {
            // The three lists are merged into the same instruction instance that the hotel holds.
            return Observable.zip(countryDao.findByInstruction(instruction),
                    personDao.getByInstruction(instruction),
                    journeyDao.getByInstruction(instruction),
                    (List<Country> countries, List<Person> persons, List<Journey> journeys) -> mergeInstruction(instruction, countries, persons, journeys));
        }
        return Observable.just((Instruction) null);
    }

    /**
     * Loads Instruction journeys
     * @param tour {@link Tour}
     * @param instruction {@link Instruction}
     * @return {@link Observable}
     */
    private Observable<Object> loadInstructionJourneys(Tour tour, Instruction instruction) {
        // When the instruction or its journeys are missing, the hotel's destination is emitted
        // instead. loadTourRating takes an Object, so either value can continue the chain.
        return tour.getHotel() != null && tour.getHotel().getInstruction() != null && tour.getHotel().getInstruction().getJourneys() != null
                ? Observable.from(tour.getHotel().getInstruction().getJourneys())
                .flatMap((Journey journey) -> DatabaseInteractor.this.loadJourneyOf(journey))
                .toList()
                : Observable.just(tour.getHotel() != null ? tour.getHotel().getDestination() : null);
    }

    private Observable loadJourneyOf(Journey journey) {
        return DatabaseInteractor.this.attachJourneyLists(journey);
    }

    /**
     * Loads and applies Tour Rating
     * @param tour {@link Tour}
     * @param o ignored result of the previous step
     * @return {@link Observable< Rate >}
     */
    private Observable<Rate> loadTourRating(Tour tour, Object o) {
        // The rating is attached to the tour. emitTourRating then replaces the emitted Rate with
        // the tour.
        return rateDao.getByTourId(tour.getId())
                .doOnNext((Rate rate) -> applyRating(tour, rate));
    }

    /**
     * Applies Rating to Tour
     * @param tour {@link Tour}
     * @param rate {@link Rate}
     */
    private static void applyRating(Tour tour, Rate rate) {
        tour.setRating(rate);
    }

    /**
     * Emits Tour down to DB query pipeline
     * @param tour {@link Tour}
     * @param rate {@link Rate}
     * @return {@link Observable<Tour>}
     */
    private static Observable emitTourRating(Tour tour, Rate rate) {
        return Observable.just(tour);
    }

    /**
     * Merges and remaps Country, Person and Journey lists to Instruction
     * @param instruction {@link Instruction}
     * @param countries {@link List< Country >}
     * @param persons {@link List< Person >}
     * @param journeys {@link  List< Journey >}
     * @return {@link Instruction}
     */
    private static Instruction mergeInstruction(Instruction instruction,
                                                List<Country> countries,
                                                List<Person> persons,
                                                List<Journey> journeys) {
        // An empty result leaves the instruction's existing list in place instead of overwriting
        // it with an empty one.
        if (!persons.isEmpty()) {
            instruction.setPersons(persons);
        }
        if (!countries.isEmpty()) {
            instruction.setCountries(countries);
        }
        if (!journeys.isEmpty()) {
            instruction.setJourneys(journeys);
        }
        return instruction;
    }

    /**
     * Merges Destination, Images, Persons, Sections and Instruction to Hotel object
     * @param hotel {@link Hotel}
     * @param destination {@link Destination}
     * @param images {@link List< Image >}
     * @param persons {@link List< Person >}
     * @param instruction {@link Instruction}
     * @param sections {@link List< Section >}
     * @return {@link Hotel}
     */
    private static Hotel mergeHotel(Hotel hotel,
                                    Destination destination,
                                    List<Image> images,
                                    List<Person> persons,
                                    Instruction instruction,
                                    List<Section> sections) {
        // A null destination or instruction, or empty images or persons, leaves the hotel's
        // current values untouched. Sections, however, are set whenever they are non-null, even
        // when the list is empty.
        if (destination != null) {
            hotel.setDestination(destination);
        }
        if (!images.isEmpty()) {
            hotel.setImages(images);
        }
        if (!persons.isEmpty()) {
            hotel.setPersons(persons);
        }
        if (instruction != null) {
            hotel.setInstruction(instruction);
        }
        if (sections != null) {
            hotel.setSections(sections);
        }
        return hotel;
    }

    /**
     * Merges Images, Pois, Skiresorts and Country to Destination
     * @param destination {@link Destination}
     * @param images {@link List<Image>}
     * @param pois {@link List<Poi>}
     * @param skiresorts {@link List< Skiresort>}
     * @param country {@link Country}
     * @return {@link Destination}
     */
    private static Destination mergeDestination(Destination destination,
                                                List<Image> images,
                                                List<Poi> pois,
                                                List<Skiresort> skiresorts,
                                                Country country) {
        // Unlike the other merge methods, all four values are set unconditionally. Empty lists or
        // a null country overwrite what the destination held.
        destination.setImages(images);
        destination.setPois(pois);
        destination.setSkiResorts(skiresorts);
        destination.setCountryDetail(country);
        return destination;
    }

    /**
     * Loads Cities and Countries into Journey
     * @param journey {@link Journey}
     * @return {@link Observable< Journey >}
     */
    private Observable<Journey> attachJourneyLists(Journey journey) {
        // The country and city queries are combined into one journey. A null journey skips both
        // queries and emits null.
        return journey != null
                ? Observable.zip(countryDao.findByJourney(journey).first(),
                cityDao.findByJourney(journey).first(),
                (List<Country> countries,
                        List<City> cities) -> mergeJourney(journey, countries, cities))
                : Observable.just((Journey) null);
    }

    /**
     * Merges Cities and Countries into Journey
     * @param journey {@link Journey}
     * @param countries {@link List<Country>}
     * @param cities {@link List<City>}
     * @return {@link Journey}
     */
    private static Journey mergeJourney(Journey journey,
                                     List<Country> countries,
                                     List<City> cities) {
        // Empty country or city results keep the journey's existing lists.
        if (!countries.isEmpty()) {
            journey.setCountries(countries);
        }
        if (!cities.isEmpty()) {
            journey.setCities(cities);
        }
        return journey;
    }

    /**
     * Loads destinations of Region and attaches them to it
     * @param regionId {@link int}
     * @param region {@link Region}
     * @return {@link Observable< Region >}
     */
    private Observable loadRegionDestinations(int regionId, Region region) {
        // The destinations are set on the region. Then the region is emitted in place of the list.
        return destinationDao.findByRegionId(regionId)
                .first()
                .doOnNext((List<Destination> destinations) -> region.setDestinations(destinations))
                .flatMap((List<Destination> destinations) -> DatabaseInteractor.this.emitRegion(region, destinations));
    }

    /**
     * Emits Region down to DB query pipeline
     * @param region {@link Region}
     * @return {@link Observable<Region>}
     */
    private static Observable emitRegion(Region region, List<Destination> destinations) {
        return Observable.just(region);
    }

    /**
     * Loads, merges and sets Destination, Images, Persons, Instructions and Sections
     * @param hotel {@link Hotel}
     * @return {@link Observable< Hotel >}
     */
    private Observable<Hotel> loadHotelComponents(Hotel hotel) {
        // Five queries are combined into mergeHotel for this hotel's id and destination id. A null
        // hotel skips them all and emits null.
        return hotel != null ? Observable.zip(destinationDao.findById(hotel.getDestinationId()),
                imageDao.findByHotelId(hotel.getId()),
                personDao.getByHotelId(hotel.getId()),
                instructionDao.getByHotelId(hotel.getId()),
                sectionDao.getByParentId(hotel.getId()),
                (Destination destination,
                        List<Image> images,
                        List<Person> persons,
                        Instruction instruction,
                        List<Section> sections) -> mergeHotel(hotel, destination, images, persons, instruction, sections))
                : Observable.just((Hotel) null);
    }

    /**
     * Deletes Tour and all its data from DB
     * @param tour {@link Tour}
     * @return {@link Observable<Boolean>}
     */
    private Observable deleteTourData(Tour tour) {
        // Deletion walks the graph built by loadTour, so only rows reachable from it are removed.
        // A non-null tour must have a hotel, because getHotel() is dereferenced throughout.
        if (tour != null) {
            if (tour.getHotel().getDestination() != null) {
                if (tour.getHotel().getDestination().getPois() != null) {
                    for (Poi poi : tour.getHotel().getDestination().getPois()) {
                        poiDao.deleteById(poi.getId());
                    }
                }
                // Ski resorts and images are removed by destination id rather than item by item.
                // The image DAO takes that id as a String.
                skiresortDao.deleteByDestinationId(tour.getHotel().getDestination().getId());
                imageDao.deleteByDestinationId(String.valueOf(tour.getHotel().getDestination().getId()));
                destinationDao.deleteById(tour.getHotel().getDestination().getId());
            }
            if (tour.getHotel().getSections() != null) {
                for (Section section : tour.getHotel().getSections()) {
                    // Each section row and its items are removed using the section's id.
                    sectionDao.deleteById(section.getId());
                    sectionItemDao.deleteBySectionId(section.getId());
                }
            }
            if (tour.getHotel().getInstruction() != null) {
                if (tour.getHotel().getInstruction().getJourneys() != null) {
                    for (Journey journey : tour.getHotel().getInstruction().getJourneys()) {
                        journeyDao.deleteById(journey.getId());
                    }
                }
                instructionDao.deleteById(tour.getHotel().getInstruction().getId());
            }
            // The hotel id comes from the in-memory tour, so deleting the tour row first does not
            // lose it.
            tourDao.deleteByNevdamaId(tour.getId());
            hotelDao.deleteById(tour.getHotel().getId());
            // Both branches emit true, so the result does not report whether anything was deleted.
            return Observable.just(true);
        }
        return Observable.just(true);
    }
    //endregion

    private static Iterable<Delegate> toIterable(List<Delegate> delegates) {
        // Returns the same list, with no copy, typed as Iterable for loadDelegateHours.
        return delegates;
    }

}
