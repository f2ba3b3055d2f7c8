/*
 * Supplies a PoiPresenter with its database interactor: create wraps a provider, and each
 * injectMembers call takes one value from that provider and stores it in the presenter's
 * package-private field.
 */
package cz.alrenex.nevdama.mvp.presenter;

import cz.alrenex.nevdama.interactor.IDatabaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoiPresenter_MembersInjector implements MembersInjector<PoiPresenter> {
  private final Provider<IDatabaseInteractor> databaseInteractorProvider;

  private PoiPresenter_MembersInjector(Provider<IDatabaseInteractor> databaseInteractorProvider) {
    // The assert runs only when assertions are enabled; without them a null provider is stored and
    // the first get() throws.
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
  }

  @Override
  public final void injectMembers(PoiPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.databaseInteractor = databaseInteractorProvider.get();
  }

  public static MembersInjector<PoiPresenter> create(
      Provider<IDatabaseInteractor> databaseInteractorProvider) {
    return new PoiPresenter_MembersInjector(databaseInteractorProvider);
  }
}
