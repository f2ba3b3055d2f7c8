/*
 * Sets the databaseInteractor field of a RoutePresenter from a provider. create wraps the
 * provider, and injectMembers rejects a null presenter with a NullPointerException before
 * assigning the provider's value.
 */
package cz.alrenex.nevdama.mvp.presenter;

import cz.alrenex.nevdama.interactor.IDatabaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoutePresenter_MembersInjector implements MembersInjector<RoutePresenter> {
  private final Provider<IDatabaseInteractor> databaseInteractorProvider;

  private RoutePresenter_MembersInjector(Provider<IDatabaseInteractor> databaseInteractorProvider) {
    // The assert runs only when Java assertions are enabled.
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
  }

  @Override
  public void injectMembers(RoutePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.databaseInteractor = databaseInteractorProvider.get();
  }

  public static MembersInjector<RoutePresenter> create(
      Provider<IDatabaseInteractor> databaseInteractorProvider) {
    return new RoutePresenter_MembersInjector(databaseInteractorProvider);
  }
}
