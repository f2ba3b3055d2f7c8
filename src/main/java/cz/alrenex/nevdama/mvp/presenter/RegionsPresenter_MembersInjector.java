/*
 * Fills both interactor fields of a RegionsPresenter, the API one and the database one, from two
 * providers that create receives and the private constructor keeps. Each injectMembers call asks
 * every provider afresh, so whether instances are shared depends on the providers.
 */
package cz.alrenex.nevdama.mvp.presenter;

import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionsPresenter_MembersInjector
    implements MembersInjector<RegionsPresenter> {
  private final Provider<IApiInteractor> apiInteractorProvider;

  private final Provider<IDatabaseInteractor> databaseInteractorProvider;

  private RegionsPresenter_MembersInjector(
      Provider<IApiInteractor> apiInteractorProvider,
      Provider<IDatabaseInteractor> databaseInteractorProvider) {
    assert apiInteractorProvider != null;
    this.apiInteractorProvider = apiInteractorProvider;
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
  }

  @Override
  public final void injectMembers(RegionsPresenter instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set one after the other, API first; if the second get() throws, the API field
    // is already set.
    instance.apiInteractor = apiInteractorProvider.get();
    instance.databaseInteractor = databaseInteractorProvider.get();
  }

  public static MembersInjector<RegionsPresenter> create(
      Provider<IApiInteractor> apiInteractorProvider,
      Provider<IDatabaseInteractor> databaseInteractorProvider) {
    return new RegionsPresenter_MembersInjector(apiInteractorProvider, databaseInteractorProvider);
  }
}
