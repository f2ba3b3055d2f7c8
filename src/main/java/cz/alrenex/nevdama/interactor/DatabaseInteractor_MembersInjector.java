/*
 * Fills the twenty DAO fields of a DatabaseInteractor from twenty matching dagger Provider
 * objects, one provider per field. The static create factory takes the providers in a fixed order
 * and hands them to the private constructor, which keeps them. Each call to injectMembers then
 * asks every provider for a value and writes it into the matching field of the given instance. The
 * DatabaseInteractor queries read those fields directly, so a field left unset shows up as a
 * NullPointerException in the first load or save that touches it.
 */
package cz.alrenex.nevdama.interactor;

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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements the raw MembersInjector type, so injectMembers receives a plain Object and has to
 * cast it to DatabaseInteractor.
 */
public final class DatabaseInteractor_MembersInjector implements MembersInjector {
    /**
     * Each provider is stored once at construction and read only in injectMembers; the instance a
     * get call returns depends on how that DAO binding is scoped, so two injected interactors may
     * or may not share a DAO.
     */
    private final Provider<TourDao> tourDaoProvider;
    private final Provider<UserDao> userDaoProvider;
    private final Provider<HotelDao> hotelDaoProvider;
    private final Provider<DestinationDao> destinationDaoProvider;
    private final Provider<PersonDao> personDaoProvider;
    private final Provider<PoiDao> poiDaoProvider;
    private final Provider<SkiresortDao> skiresortDaoProvider;
    private final Provider<InstructionDao> instructionDaoProvider;
    private final Provider<CountryDao> countryDaoProvider;
    private final Provider<ImageDao> imageDaoProvider;
    private final Provider<RateDao> rateDaoProvider;
    private final Provider<SectionDao> sectionDaoProvider;
    private final Provider<SectionItemDao> sectionItemDaoProvider;
    private final Provider<JourneyDao> journeyDaoProvider;
    private final Provider<CityDao> cityDaoProvider;
    private final Provider<DelegateDao> delegateDaoProvider;
    private final Provider<WeatherEntityDao> weatherEntityDaoProvider;
    private final Provider<WebcamEntityDao> webcamEntityDaoProvider;
    private final Provider<RegionDao> regionDaoProvider;
    private final Provider<OpeningHoursDao> openingHoursDaoProvider;

    /**
     * Private, so outside callers can build an injector only through create, which passes the
     * arguments through in the same order.
     */
    private DatabaseInteractor_MembersInjector(Provider<TourDao> tourDaoProvider,
                                               Provider<UserDao> userDaoProvider,
                                               Provider<HotelDao> hotelDaoProvider,
                                               Provider<DestinationDao> destinationDaoProvider,
                                               Provider<PersonDao> personDaoProvider,
                                               Provider<PoiDao> poiDaoProvider,
                                               Provider<SkiresortDao> skiresortDaoProvider,
                                               Provider<InstructionDao> instructionDaoProvider,
                                               Provider<CountryDao> countryDaoProvider,
                                               Provider<ImageDao> imageDaoProvider,
                                               Provider<RateDao> rateDaoProvider,
                                               Provider<SectionDao> sectionDaoProvider,
                                               Provider<SectionItemDao> sectionItemDaoProvider,
                                               Provider<JourneyDao> journeyDaoProvider,
                                               Provider<CityDao> cityDaoProvider,
                                               Provider<DelegateDao> delegateDaoProvider,
                                               Provider<WeatherEntityDao> weatherEntityDaoProvider,
                                               Provider<WebcamEntityDao> webcamEntityDaoProvider,
                                               Provider<RegionDao> regionDaoProvider,
                                               Provider<OpeningHoursDao> openingHoursDaoProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored as is and the failure is deferred to injectMembers, where calling get on it
        // throws a NullPointerException.
        assert tourDaoProvider != null;
        this.tourDaoProvider = tourDaoProvider;
        assert userDaoProvider != null;
        this.userDaoProvider = userDaoProvider;
        assert hotelDaoProvider != null;
        this.hotelDaoProvider = hotelDaoProvider;
        assert destinationDaoProvider != null;
        this.destinationDaoProvider = destinationDaoProvider;
        assert personDaoProvider != null;
        this.personDaoProvider = personDaoProvider;
        assert poiDaoProvider != null;
        this.poiDaoProvider = poiDaoProvider;
        assert skiresortDaoProvider != null;
        this.skiresortDaoProvider = skiresortDaoProvider;
        assert instructionDaoProvider != null;
        this.instructionDaoProvider = instructionDaoProvider;
        assert countryDaoProvider != null;
        this.countryDaoProvider = countryDaoProvider;
        assert imageDaoProvider != null;
        this.imageDaoProvider = imageDaoProvider;
        assert rateDaoProvider != null;
        this.rateDaoProvider = rateDaoProvider;
        assert sectionDaoProvider != null;
        this.sectionDaoProvider = sectionDaoProvider;
        assert sectionItemDaoProvider != null;
        this.sectionItemDaoProvider = sectionItemDaoProvider;
        assert journeyDaoProvider != null;
        this.journeyDaoProvider = journeyDaoProvider;
        assert cityDaoProvider != null;
        this.cityDaoProvider = cityDaoProvider;
        assert delegateDaoProvider != null;
        this.delegateDaoProvider = delegateDaoProvider;
        assert weatherEntityDaoProvider != null;
        this.weatherEntityDaoProvider = weatherEntityDaoProvider;
        assert webcamEntityDaoProvider != null;
        this.webcamEntityDaoProvider = webcamEntityDaoProvider;
        assert regionDaoProvider != null;
        this.regionDaoProvider = regionDaoProvider;
        assert openingHoursDaoProvider != null;
        this.openingHoursDaoProvider = openingHoursDaoProvider;
    }

    /**
     * Can be called again on the same instance; every call replaces all twenty fields with fresh
     * results from the providers.
     */
    @Override
    public final void injectMembers(Object instance) {
        // Rejects a null target before the cast, so the caller gets a message naming the cause
        // instead of a failure on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Any object that is not a DatabaseInteractor fails here with a ClassCastException, before
        // any field has been written.
        DatabaseInteractor databaseInteractor = ((DatabaseInteractor) instance);
        // The fields are package-visible rather than private, which is what lets this class in the
        // same package assign them directly without reflection.
        databaseInteractor.tourDao = this.tourDaoProvider.get();
        databaseInteractor.userDao = this.userDaoProvider.get();
        databaseInteractor.hotelDao = this.hotelDaoProvider.get();
        databaseInteractor.destinationDao = this.destinationDaoProvider.get();
        databaseInteractor.personDao = this.personDaoProvider.get();
        databaseInteractor.poiDao = this.poiDaoProvider.get();
        databaseInteractor.skiresortDao = this.skiresortDaoProvider.get();
        databaseInteractor.instructionDao = this.instructionDaoProvider.get();
        databaseInteractor.countryDao = this.countryDaoProvider.get();
        databaseInteractor.imageDao = this.imageDaoProvider.get();
        databaseInteractor.rateDao = this.rateDaoProvider.get();
        databaseInteractor.sectionDao = this.sectionDaoProvider.get();
        databaseInteractor.sectionItemDao = this.sectionItemDaoProvider.get();
        databaseInteractor.journeyDao = this.journeyDaoProvider.get();
        databaseInteractor.cityDao = this.cityDaoProvider.get();
        databaseInteractor.delegateDao = this.delegateDaoProvider.get();
        databaseInteractor.weatherEntityDao = this.weatherEntityDaoProvider.get();
        databaseInteractor.webcamEntityDao = this.webcamEntityDaoProvider.get();
        // regionDao backs saveRegions, saveRegion, loadRegions, searchRegions and loadRegion, so
        // if it stayed null every region call on the interactor would fail.
        databaseInteractor.regionDao = this.regionDaoProvider.get();
        // openingHoursDao is read only while delegate opening hours are being attached inside
        // loadTour, so a null here would surface only when a tour has delegates.
        databaseInteractor.openingHoursDao = this.openingHoursDaoProvider.get();
    }

    /**
     * Callers must pass the providers in exactly this parameter order; two providers of the same
     * DAO type are not possible, but swapping two arguments of different types fails to compile,
     * which guards the order.
     */
    public static MembersInjector<DatabaseInteractor> create(
            Provider<TourDao> tourDaoProvider,
            Provider<UserDao> userDaoProvider,
            Provider<HotelDao> hotelDaoProvider,
            Provider<DestinationDao> destinationDaoProvider,
            Provider<PersonDao> personDaoProvider,
            Provider<PoiDao> poiDaoProvider,
            Provider<SkiresortDao> skiresortDaoProvider,
            Provider<InstructionDao> instructionDaoProvider,
            Provider<CountryDao> countryDaoProvider,
            Provider<ImageDao> imageDaoProvider,
            Provider<RateDao> rateDaoProvider,
            Provider<SectionDao> sectionDaoProvider,
            Provider<SectionItemDao> sectionItemDaoProvider,
            Provider<JourneyDao> journeyDaoProvider,
            Provider<CityDao> cityDaoProvider,
            Provider<DelegateDao> delegateDaoProvider,
            Provider<WeatherEntityDao> weatherEntityDaoProvider,
            Provider<WebcamEntityDao> webcamEntityDaoProvider,
            Provider<RegionDao> regionDaoProvider,
            Provider<OpeningHoursDao> openingHoursDaoProvider) {
        // Returns a new injector on each call; nothing is cached here, so callers that want one
        // shared injector must keep the returned value themselves.
        return new DatabaseInteractor_MembersInjector(tourDaoProvider,
                userDaoProvider,
                hotelDaoProvider,
                destinationDaoProvider,
                personDaoProvider,
                poiDaoProvider,
                skiresortDaoProvider,
                instructionDaoProvider,
                countryDaoProvider,
                imageDaoProvider,
                rateDaoProvider,
                sectionDaoProvider,
                sectionItemDaoProvider,
                journeyDaoProvider,
                cityDaoProvider,
                delegateDaoProvider,
                weatherEntityDaoProvider,
                webcamEntityDaoProvider,
                regionDaoProvider,
                openingHoursDaoProvider);
    }
}
