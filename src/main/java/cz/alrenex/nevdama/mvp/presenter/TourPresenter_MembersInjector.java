/*
 * Sets the five dependency fields of a TourPresenter from providers. create wraps the providers in
 * a fixed order: api, database, tour DAO, preferences, data. injectMembers rejects a null
 * presenter with a NullPointerException before any provider is called, then assigns each field
 * from its provider's get. TourPresenter calls the preferences interactor in onRestoreState and
 * uses the DAO and data interactor in onTakeView, so these fields must be set before either runs.
 */
package cz.alrenex.nevdama.mvp.presenter;

import cz.alrenex.nevdama.db.dao.TourDao;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDataInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourPresenter_MembersInjector implements MembersInjector<TourPresenter> {
  private final Provider<IApiInteractor> apiInteractorProvider;

  private final Provider<IDatabaseInteractor> databaseInteractorProvider;

  private final Provider<TourDao> tourDaoProvider;

  private final Provider<ISharedPreferencesInteractor> preferencesInteractorProvider;

  private final Provider<IDataInteractor> dataInteractorProvider;

  /**
   * Every parameter has a distinct type, so swapping two of them in create would not compile. Each
   * assert checks its provider only when Java assertions are enabled.
   */
  private TourPresenter_MembersInjector(
      Provider<IApiInteractor> apiInteractorProvider,
      Provider<IDatabaseInteractor> databaseInteractorProvider,
      Provider<TourDao> tourDaoProvider,
      Provider<ISharedPreferencesInteractor> preferencesInteractorProvider,
      Provider<IDataInteractor> dataInteractorProvider) {
    assert apiInteractorProvider != null;
    this.apiInteractorProvider = apiInteractorProvider;
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
    assert tourDaoProvider != null;
    this.tourDaoProvider = tourDaoProvider;
    assert preferencesInteractorProvider != null;
    this.preferencesInteractorProvider = preferencesInteractorProvider;
    assert dataInteractorProvider != null;
    this.dataInteractorProvider = dataInteractorProvider;
  }

  @Override
  public void injectMembers(TourPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per field on each injection; whether repeated injections share instances
    // depends on each provider.
    instance.apiInteractor = apiInteractorProvider.get();
    instance.databaseInteractor = databaseInteractorProvider.get();
    instance.tourDao = tourDaoProvider.get();
    instance.preferencesInteractor = preferencesInteractorProvider.get();
    instance.dataInteractor = dataInteractorProvider.get();
  }

  /**
   * The constructor is private, so instances come only from this method, which passes the
   * providers through in the same order.
   */
  public static MembersInjector<TourPresenter> create(
      Provider<IApiInteractor> apiInteractorProvider,
      Provider<IDatabaseInteractor> databaseInteractorProvider,
      Provider<TourDao> tourDaoProvider,
      Provider<ISharedPreferencesInteractor> preferencesInteractorProvider,
      Provider<IDataInteractor> dataInteractorProvider) {
    return new TourPresenter_MembersInjector(
        apiInteractorProvider,
        databaseInteractorProvider,
        tourDaoProvider,
        preferencesInteractorProvider,
        dataInteractorProvider);
  }
}
