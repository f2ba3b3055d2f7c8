/*
 * Creates one instance of each DAO when the module is constructed, passes the DAOs that depend on
 * others into their constructors, and registers all of them with a single DaoManager for the
 * "nevdama" database at version 6. It then hands those same instances to Dagger through the
 * @Provides methods. Field initializers run before the constructor body, so every DAO already
 * exists when the builder receives it. Each provider returns a field instead of building a new
 * object. So a DAO injected elsewhere is the same instance that was passed into composite DAOs
 * such as HotelDao or TourDao.
 */
package cz.alrenex.nevdama.di;

import android.content.Context;
import android.database.DefaultDatabaseErrorHandler;

import com.hannesdorfmann.sqlbrite.dao.DaoManager;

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

import dagger.Module;
import dagger.Provides;

@Module
public class DaoModule {

    public static final String CLASS_NAME = "cz.alrenex.nevdama.di.DaoModule";

    /**
     * Assigned once, at the end of the constructor, with the manager built from every DAO below.
     */
    private DaoManager daoManager;

    // DAO
    final CountryDao countryDao = new CountryDao();
    /**
     * These initializers run top to bottom, and one may name only fields declared above it. Leaf
     * DAOs therefore come first and each composite comes after its dependencies; moving a
     * composite above one of them would not compile.
     */
    final ImageDao imageDao = new ImageDao();

    final CityDao cityDao = new CityDao();

    final PersonDao personDao = new PersonDao();
    final UserDao userDao = new UserDao();
    final OpeningHoursDao openingHoursDao = new OpeningHoursDao();
    /**
     * DelegateDao receives the same OpeningHoursDao that is registered with the manager and
     * returned by provideOpeningHoursDao.
     */
    final DelegateDao delegateDao = new DelegateDao(openingHoursDao);

    final JourneyDao journeyDao = new JourneyDao(countryDao, cityDao);
    final InstructionDao instructionDao = new InstructionDao(personDao, countryDao, journeyDao);

    final PoiDao poiDao = new PoiDao(imageDao);
    final SkiresortDao skiResortDao = new SkiresortDao();
    /**
     * imageDao is shared: this one instance goes to PoiDao, DestinationDao and HotelDao.
     */
    final DestinationDao destinationDao = new DestinationDao(imageDao, poiDao, skiResortDao, countryDao);

    final SectionItemDao sectionItemDao = new SectionItemDao();
    final SectionDao sectionDao = new SectionDao(sectionItemDao);
    final HotelDao hotelDao = new HotelDao(destinationDao, personDao, instructionDao, imageDao, sectionDao);
    final RateDao rateDao = new RateDao();
    /**
     * TourDao ends the longest chain (TourDao, HotelDao, DestinationDao, PoiDao, ImageDao), so it
     * must stay below all of those fields.
     */
    final TourDao tourDao = new TourDao(hotelDao, rateDao, userDao, delegateDao);
    final WeatherEntityDao weatherEntityDao = new WeatherEntityDao();
    final WebcamEntityDao webcamEntityDao = new WebcamEntityDao();

    final RegionDao regionDao = new RegionDao(countryDao);

    /**
     * The builder is given the database name, version and error handler, then every DAO, and only
     * then is build() called.
     */
    public DaoModule(Context ctx) {
        DaoManager.Builder builder = DaoManager.with(ctx);
        if ("nevdama".length() == 0) {
            throw new NullPointerException("name == null");
        }
        // database name, version and error handler
        builder.databaseName("nevdama");
        // SQLiteOpenHelper compares this number with the version stored in an existing database
        // file. Raising it makes a lower-versioned file go through the upgrade path when the
        // database is opened.
        builder.version(6);
        // Android's default handler deletes the database file when it detects corruption.
        builder.errorHandler(new DefaultDatabaseErrorHandler());
        // All twenty DAO fields are added here, in an order unrelated to their constructor
        // dependencies. A new DAO field has to be added here as well or it is not registered with
        // the manager.
        DaoManager.Builder directions = builder
                .add(tourDao)
                .add(hotelDao)
                .add(destinationDao)
                .add(imageDao)
                .add(poiDao)
                .add(personDao)
                .add(userDao)
                .add(instructionDao)
                .add(countryDao)
                .add(rateDao)
                .add(sectionDao)
                .add(sectionItemDao)
                .add(skiResortDao)
                .add(journeyDao)
                .add(cityDao)
                .add(weatherEntityDao)
                .add(webcamEntityDao)
                .add(delegateDao)
                .add(regionDao)
                .add(openingHoursDao);

        this.daoManager = directions.build();
    }

    /**
     * Each provider returns the existing field, so repeated calls give the same object rather than
     * a fresh DAO.
     */
    @Provides
    CountryDao provideCountryDao() {
        return countryDao;
    }
    @Provides
    ImageDao provideImageDao() {
        return imageDao;
    }
    @Provides
    CityDao provideCityDao() { return cityDao; }
    @Provides
    PersonDao providePersonDao() { return personDao; }
    @Provides
    UserDao provideUserDao(){return userDao;}
    @Provides
    DelegateDao provideDelegateDao(){return delegateDao;}
    @Provides
    JourneyDao provideJourneyDao() { return journeyDao; }
    @Provides
    InstructionDao provideInstructionDao() { return instructionDao; }
    @Provides
    PoiDao providePoiDao() { return poiDao; }
    @Provides
    DestinationDao provideDestinationDao() { return destinationDao; }

    @Provides
    SkiresortDao provideSkiResortDao() { return skiResortDao; }

    @Provides
    SectionItemDao provideSectionItemDao() { return sectionItemDao; }

    @Provides
    SectionDao provideSectionDao() { return sectionDao; }

    @Provides
    HotelDao provideHotelDao() { return hotelDao; }
    @Provides
    RateDao provideRateDao() { return rateDao; }
    @Provides
    TourDao provideTourDao() { return tourDao; }
    @Provides
    WeatherEntityDao provideWeatherEntityDao() { return weatherEntityDao; }
    @Provides
    WebcamEntityDao provideWebcamEntityDao() { return webcamEntityDao; }
    @Provides
    RegionDao provideRegionDao() { return regionDao;}
    @Provides
    OpeningHoursDao provideOpeningHoursDao() { return openingHoursDao;}
}
