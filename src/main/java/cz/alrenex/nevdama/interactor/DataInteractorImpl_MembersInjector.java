/*
 * Fills each injected field of a DataInteractorImpl from its own Provider, for Dagger's
 * MembersInjector contract. create builds the injector from seventeen providers and the private
 * constructor keeps them. injectMembers then calls get() on each provider once per injection and
 * assigns the results directly to the package-visible fields of the instance. DataInteractorImpl's
 * constructor triggers this through the app component.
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
import cz.alrenex.nevdama.db.dao.PersonDao;
import cz.alrenex.nevdama.db.dao.PoiDao;
import cz.alrenex.nevdama.db.dao.SectionDao;
import cz.alrenex.nevdama.db.dao.SectionItemDao;
import cz.alrenex.nevdama.db.dao.SkiresortDao;
import cz.alrenex.nevdama.db.dao.TourDao;
import cz.alrenex.nevdama.db.dao.UserDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataInteractorImpl_MembersInjector implements MembersInjector<DataInteractorImpl> {
  /**
   * Each provider backs exactly one field of DataInteractorImpl. Whether get() returns a new or a
   * shared instance depends on how that type is bound and scoped.
   */
  private final Provider<IDatabaseInteractor> databaseInteractorProvider;
  private final Provider<IApiInteractor> apiInteractorProvider;
  private final Provider<TourDao> tourDaoProvider;
  private final Provider<HotelDao> hotelDaoProvider;
  private final Provider<DestinationDao> destinationDaoProvider;
  private final Provider<CityDao> cityDaoProvider;
  private final Provider<CountryDao> countryDaoProvider;
  private final Provider<ImageDao> imageDaoProvider;
  private final Provider<InstructionDao> instructionDaoProvider;
  private final Provider<JourneyDao> journeyDaoProvider;
  private final Provider<UserDao> userDaoProvider;
  private final Provider<PersonDao> personDaoProvider;
  private final Provider<PoiDao> poiDaoProvider;
  private final Provider<SectionDao> sectionDaoProvider;
  private final Provider<SectionItemDao> sectionItemDaoProvider;
  private final Provider<SkiresortDao> skiresortDaoProvider;
  private final Provider<DelegateDao> delegateDaoProvider;

  @Override
  public final void injectMembers(DataInteractorImpl instance) {
    // The null check comes first, so a null instance fails before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment works only because the target fields are not private and this class sits in the
    // same package. Making a field private would break this line.
    instance.databaseInteractor = databaseInteractorProvider.get();
    instance.apiInteractor = apiInteractorProvider.get();
    instance.tourDao = tourDaoProvider.get();
    instance.hotelDao = hotelDaoProvider.get();
    instance.destinationDao = destinationDaoProvider.get();
    instance.cityDao = cityDaoProvider.get();
    instance.countryDao = countryDaoProvider.get();
    instance.imageDao = imageDaoProvider.get();
    instance.instructionDao = instructionDaoProvider.get();
    instance.journeyDao = journeyDaoProvider.get();
    instance.userDao = userDaoProvider.get();
    instance.personDao = personDaoProvider.get();
    instance.poiDao = poiDaoProvider.get();
    instance.sectionDao = sectionDaoProvider.get();
    instance.sectionItemDao = sectionItemDaoProvider.get();
    instance.skiresortDao = skiresortDaoProvider.get();
    instance.delegateDao = delegateDaoProvider.get();
  }

  /**
   * The asserts run only when JVM assertions are enabled. Otherwise a null provider is accepted
   * here and surfaces later as a NullPointerException in injectMembers.
   */
  private DataInteractorImpl_MembersInjector(Provider<IDatabaseInteractor> databaseInteractorProvider, Provider<IApiInteractor> apiInteractorProvider, Provider<TourDao> tourDaoProvider, Provider<HotelDao> hotelDaoProvider, Provider<DestinationDao> destinationDaoProvider, Provider<CityDao> cityDaoProvider, Provider<CountryDao> countryDaoProvider, Provider<ImageDao> imageDaoProvider, Provider<InstructionDao> instructionDaoProvider, Provider<JourneyDao> journeyDaoProvider, Provider<UserDao> userDaoProvider, Provider<PersonDao> personDaoProvider, Provider<PoiDao> poiDaoProvider, Provider<SectionDao> sectionDaoProvider, Provider<SectionItemDao> sectionItemDaoProvider, Provider<SkiresortDao> skiresortDaoProvider, Provider<DelegateDao> delegateDaoProvider) {  
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
    assert apiInteractorProvider != null;
    this.apiInteractorProvider = apiInteractorProvider;
    assert tourDaoProvider != null;
    this.tourDaoProvider = tourDaoProvider;
    assert hotelDaoProvider != null;
    this.hotelDaoProvider = hotelDaoProvider;
    assert destinationDaoProvider != null;
    this.destinationDaoProvider = destinationDaoProvider;
    assert cityDaoProvider != null;
    this.cityDaoProvider = cityDaoProvider;
    assert countryDaoProvider != null;
    this.countryDaoProvider = countryDaoProvider;
    assert imageDaoProvider != null;
    this.imageDaoProvider = imageDaoProvider;
    assert instructionDaoProvider != null;
    this.instructionDaoProvider = instructionDaoProvider;
    assert journeyDaoProvider != null;
    this.journeyDaoProvider = journeyDaoProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
    assert personDaoProvider != null;
    this.personDaoProvider = personDaoProvider;
    assert poiDaoProvider != null;
    this.poiDaoProvider = poiDaoProvider;
    assert sectionDaoProvider != null;
    this.sectionDaoProvider = sectionDaoProvider;
    assert sectionItemDaoProvider != null;
    this.sectionItemDaoProvider = sectionItemDaoProvider;
    assert skiresortDaoProvider != null;
    this.skiresortDaoProvider = skiresortDaoProvider;
    assert delegateDaoProvider != null;
    this.delegateDaoProvider = delegateDaoProvider;
  }

  /**
   * This is the only way to build the injector, since the constructor is private. The argument
   * order must match the constructor's, because all parameters are plain Providers of distinct
   * types passed positionally. Each call returns a new injector.
   */
  public static MembersInjector<DataInteractorImpl> create(Provider<IDatabaseInteractor> databaseInteractorProvider, Provider<IApiInteractor> apiInteractorProvider, Provider<TourDao> tourDaoProvider, Provider<HotelDao> hotelDaoProvider, Provider<DestinationDao> destinationDaoProvider, Provider<CityDao> cityDaoProvider, Provider<CountryDao> countryDaoProvider, Provider<ImageDao> imageDaoProvider, Provider<InstructionDao> instructionDaoProvider, Provider<JourneyDao> journeyDaoProvider, Provider<UserDao> userDaoProvider, Provider<PersonDao> personDaoProvider, Provider<PoiDao> poiDaoProvider, Provider<SectionDao> sectionDaoProvider, Provider<SectionItemDao> sectionItemDaoProvider, Provider<SkiresortDao> skiresortDaoProvider, Provider<DelegateDao> delegateDaoProvider) {  
      return new DataInteractorImpl_MembersInjector(databaseInteractorProvider, apiInteractorProvider, tourDaoProvider, hotelDaoProvider, destinationDaoProvider, cityDaoProvider, countryDaoProvider, imageDaoProvider, instructionDaoProvider, journeyDaoProvider, userDaoProvider, personDaoProvider, poiDaoProvider, sectionDaoProvider, sectionItemDaoProvider, skiresortDaoProvider, delegateDaoProvider);
  }
}
