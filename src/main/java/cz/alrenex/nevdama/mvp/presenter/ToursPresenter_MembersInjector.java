/*
 * Fills the six @Inject fields of a ToursPresenter from Providers that are given once, through
 * create. Each injectMembers call asks every provider again, so whether presenters share instances
 * depends on how those providers are scoped. The fields are written directly, which works because
 * this class is in the presenter's package and the fields are package-private. ToursPresenter's
 * constructor reaches this through App.getComponent().inject(this), so the fields are set before
 * onCreate runs.
 */
package cz.alrenex.nevdama.mvp.presenter;

import cz.alrenex.nevdama.db.dao.DestinationDao;
import cz.alrenex.nevdama.db.dao.HotelDao;
import cz.alrenex.nevdama.db.dao.TourDao;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToursPresenter_MembersInjector implements MembersInjector<ToursPresenter> {
  private final Provider<TourDao> tourDaoProvider;

  private final Provider<HotelDao> hotelDaoProvider;

  private final Provider<DestinationDao> destinationDaoProvider;

  private final Provider<IApiInteractor> apiInteractorProvider;

  private final Provider<IDatabaseInteractor> databaseInteractorProvider;

  private final Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider;

  /**
   * Private, so create is the only way to build one.
   */
  private ToursPresenter_MembersInjector(
      Provider<TourDao> tourDaoProvider,
      Provider<HotelDao> hotelDaoProvider,
      Provider<DestinationDao> destinationDaoProvider,
      Provider<IApiInteractor> apiInteractorProvider,
      Provider<IDatabaseInteractor> databaseInteractorProvider,
      Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored, and
    // the failure comes later as a NullPointerException in injectMembers.
    assert tourDaoProvider != null;
    this.tourDaoProvider = tourDaoProvider;
    assert hotelDaoProvider != null;
    this.hotelDaoProvider = hotelDaoProvider;
    assert destinationDaoProvider != null;
    this.destinationDaoProvider = destinationDaoProvider;
    assert apiInteractorProvider != null;
    this.apiInteractorProvider = apiInteractorProvider;
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
    assert sharedPreferencesInteractorProvider != null;
    this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
  }

  @Override
  public void injectMembers(ToursPresenter instance) {
    // A null target fails at once, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked in declaration order. If one throws, the fields before it are
    // already set and the later ones stay null.
    instance.tourDao = tourDaoProvider.get();
    instance.hotelDao = hotelDaoProvider.get();
    instance.destinationDao = destinationDaoProvider.get();
    instance.apiInteractor = apiInteractorProvider.get();
    instance.databaseInteractor = databaseInteractorProvider.get();
    instance.sharedPreferencesInteractor = sharedPreferencesInteractorProvider.get();
  }

  /**
   * Takes the providers in the same order as the fields they fill.
   */
  public static MembersInjector<ToursPresenter> create(
      Provider<TourDao> tourDaoProvider,
      Provider<HotelDao> hotelDaoProvider,
      Provider<DestinationDao> destinationDaoProvider,
      Provider<IApiInteractor> apiInteractorProvider,
      Provider<IDatabaseInteractor> databaseInteractorProvider,
      Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider) {
    return new ToursPresenter_MembersInjector(
        tourDaoProvider,
        hotelDaoProvider,
        destinationDaoProvider,
        apiInteractorProvider,
        databaseInteractorProvider,
        sharedPreferencesInteractorProvider);
  }
}
