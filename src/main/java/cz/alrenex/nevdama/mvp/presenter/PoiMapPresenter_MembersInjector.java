/*
 * Copies a database interactor from a provider into the PoiMapPresenter field of that name, so the
 * presenter gets its database access from outside; create builds the injector and injectMembers
 * does the assignment, asking the provider again on every call.
 */
package cz.alrenex.nevdama.mvp.presenter;

import cz.alrenex.nevdama.interactor.IDatabaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoiMapPresenter_MembersInjector
    implements MembersInjector<PoiMapPresenter> {
  private final Provider<IDatabaseInteractor> databaseInteractorProvider;

  private PoiMapPresenter_MembersInjector(Provider<IDatabaseInteractor> databaseInteractorProvider) {
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
  }

  @Override
  public final void injectMembers(PoiMapPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field has no access modifier, which lets this class in the same package assign
    // it directly.
    instance.databaseInteractor = databaseInteractorProvider.get();
  }

  public static MembersInjector<PoiMapPresenter> create(Provider<IDatabaseInteractor> databaseInteractorProvider) {
    return new PoiMapPresenter_MembersInjector(databaseInteractorProvider);
  }
}
