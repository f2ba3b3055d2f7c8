/*
 * Fills the database interactor field of a HotelPresenter from a provider captured in create. The
 * field is assigned directly, so it must stay non-private and in this package.
 */
package cz.alrenex.nevdama.mvp.presenter;

import cz.alrenex.nevdama.interactor.IDatabaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelPresenter_MembersInjector implements MembersInjector<HotelPresenter> {
  private final Provider<IDatabaseInteractor> databaseInteractorProvider;

  private HotelPresenter_MembersInjector(Provider<IDatabaseInteractor> databaseInteractorProvider) {
    // Checked only when Java assertions are enabled.
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
  }

  public static MembersInjector<HotelPresenter> create(
      Provider<IDatabaseInteractor> databaseInteractorProvider) {
    return new HotelPresenter_MembersInjector(databaseInteractorProvider);
  }

  @Override
  public final void injectMembers(HotelPresenter instance) {
    // Fails fast on a null target, before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.databaseInteractor = databaseInteractorProvider.get();
  }
}
