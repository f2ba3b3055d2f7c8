/*
 * Dagger members injector that fills DestinationsPresenter's four @Inject fields: create stores
 * one provider per field, and injectMembers calls get() on each provider and assigns the result
 * directly to the matching package-private field, asking every provider again on each injection.
 */
package cz.alrenex.nevdama.mvp.presenter;

import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.interactor.IPushInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DestinationsPresenter_MembersInjector implements MembersInjector<DestinationsPresenter> {
  private final Provider<IApiInteractor> apiInteractorProvider;

  private final Provider<IDatabaseInteractor> databaseInteractorProvider;

  private final Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider;

  private final Provider<IPushInteractor> pushInteractorProvider;

  private DestinationsPresenter_MembersInjector(
      Provider<IApiInteractor> apiInteractorProvider,
      Provider<IDatabaseInteractor> databaseInteractorProvider,
      Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<IPushInteractor> pushInteractorProvider) {
    // These asserts are checked only when Java assertions are enabled; otherwise a null provider
    // is kept and fails later at get().
    assert apiInteractorProvider != null;
    this.apiInteractorProvider = apiInteractorProvider;
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
    assert sharedPreferencesInteractorProvider != null;
    this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
    assert pushInteractorProvider != null;
    this.pushInteractorProvider = pushInteractorProvider;
  }

  @Override
  public void injectMembers(DestinationsPresenter instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called on every injection; the provider decides whether the instance is new or
    // shared.
    instance.apiInteractor = apiInteractorProvider.get();
    instance.databaseInteractor = databaseInteractorProvider.get();
    instance.sharedPreferencesInteractor = sharedPreferencesInteractorProvider.get();
    instance.pushInteractor = pushInteractorProvider.get();
  }

  /**
   * Static factory; the constructor is private, so instances are made only here.
   */
  public static MembersInjector<DestinationsPresenter> create(
      Provider<IApiInteractor> apiInteractorProvider,
      Provider<IDatabaseInteractor> databaseInteractorProvider,
      Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<IPushInteractor> pushInteractorProvider) {
    return new DestinationsPresenter_MembersInjector(apiInteractorProvider, databaseInteractorProvider, sharedPreferencesInteractorProvider, pushInteractorProvider);
  }
}
