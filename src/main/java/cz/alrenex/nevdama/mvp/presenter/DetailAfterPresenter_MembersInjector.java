/*
 * Dagger members injector that fills DetailAfterPresenter's four @Inject fields, including the
 * RateDao and the Application used for the network check: create stores one provider per field,
 * and injectMembers assigns each provider's get() result to the matching field.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.app.Application;

import cz.alrenex.nevdama.db.dao.RateDao;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailAfterPresenter_MembersInjector implements MembersInjector<DetailAfterPresenter> {
  private final Provider<IApiInteractor> apiInteractorProvider;

  private final Provider<IDatabaseInteractor> databaseInteractorProvider;

  private final Provider<RateDao> rateDaoProvider;

  private final Provider<Application> applicationProvider;

  private DetailAfterPresenter_MembersInjector(
      Provider<IApiInteractor> apiInteractorProvider,
      Provider<IDatabaseInteractor> databaseInteractorProvider,
      Provider<RateDao> rateDaoProvider,
      Provider<Application> applicationProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored and fails
    // at get().
    assert apiInteractorProvider != null;
    this.apiInteractorProvider = apiInteractorProvider;
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
    assert rateDaoProvider != null;
    this.rateDaoProvider = rateDaoProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(DetailAfterPresenter instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider is asked again on each injection; whether instances are shared is up to the
    // provider.
    instance.apiInteractor = apiInteractorProvider.get();
    instance.databaseInteractor = databaseInteractorProvider.get();
    instance.rateDao = rateDaoProvider.get();
    instance.application = applicationProvider.get();
  }

  public static MembersInjector<DetailAfterPresenter> create(
      Provider<IApiInteractor> apiInteractorProvider,
      Provider<IDatabaseInteractor> databaseInteractorProvider,
      Provider<RateDao> rateDaoProvider,
      Provider<Application> applicationProvider) {
    // The constructor is private, so this factory is the only way to build the injector.
    return new DetailAfterPresenter_MembersInjector(apiInteractorProvider, databaseInteractorProvider, rateDaoProvider, applicationProvider);
  }
}
