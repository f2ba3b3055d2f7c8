/*
 * Fills the two interactor fields of a DetailDeparturePresenter from providers that are captured
 * in create. Each injectMembers call reads each provider once and assigns the package-private
 * fields directly, so those fields must stay non-private and in the same package.
 */
package cz.alrenex.nevdama.mvp.presenter;

import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailDeparturePresenter_MembersInjector implements MembersInjector<DetailDeparturePresenter> {
  private final Provider<IApiInteractor> apiInteractorProvider;

  private final Provider<IDatabaseInteractor> databaseInteractorProvider;

  private DetailDeparturePresenter_MembersInjector(
      Provider<IApiInteractor> apiInteractorProvider,
      Provider<IDatabaseInteractor> databaseInteractorProvider) {
    // Checked only when Java assertions are enabled; without them a null provider fails later,
    // when injectMembers calls get on it.
    assert apiInteractorProvider != null;
    this.apiInteractorProvider = apiInteractorProvider;
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
  }

  public static MembersInjector<DetailDeparturePresenter> create(
      Provider<IApiInteractor> apiInteractorProvider,
      Provider<IDatabaseInteractor> databaseInteractorProvider) {
    return new DetailDeparturePresenter_MembersInjector(
        apiInteractorProvider, databaseInteractorProvider);
  }

  @Override
  public final void injectMembers(DetailDeparturePresenter instance) {
    // A null target fails fast with a descriptive NullPointerException, and no provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiInteractor = apiInteractorProvider.get();
    instance.databaseInteractor = databaseInteractorProvider.get();
  }
}
