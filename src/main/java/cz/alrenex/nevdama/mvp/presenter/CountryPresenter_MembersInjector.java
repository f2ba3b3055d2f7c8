/*
 * Dagger MembersInjector that sets CountryPresenter's single database interactor field from its
 * provider. The field is assigned directly, so it must stay non-private and in this package.
 */
package cz.alrenex.nevdama.mvp.presenter;

import cz.alrenex.nevdama.interactor.IDatabaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryPresenter_MembersInjector implements MembersInjector<CountryPresenter> {
  private final Provider<IDatabaseInteractor> databaseInteractorProvider;

  private CountryPresenter_MembersInjector(Provider<IDatabaseInteractor> databaseInteractorProvider) {
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
  }

  /**
   * Rejects a null presenter, then asks the provider for a value on every call.
   */
  @Override
  public void injectMembers(CountryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.databaseInteractor = databaseInteractorProvider.get();
  }

  public static MembersInjector<CountryPresenter> create(
      Provider<IDatabaseInteractor> databaseInteractorProvider) {
    return new CountryPresenter_MembersInjector(databaseInteractorProvider);
  }
}
