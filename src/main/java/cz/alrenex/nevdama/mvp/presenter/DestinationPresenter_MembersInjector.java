/*
 * Dagger members injector that fills DestinationPresenter's five @Inject fields: create stores one
 * provider per field, and injectMembers calls get() on each provider and assigns the result
 * directly to the matching package-private field. Nothing here caches values, so each injection
 * asks every provider again.
 */
package cz.alrenex.nevdama.mvp.presenter;

import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDataInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.interactor.IPushInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DestinationPresenter_MembersInjector implements MembersInjector<DestinationPresenter> {
  /**
   * One provider per injected field, in the same order as the constructor, create and
   * injectMembers.
   */
  private final Provider<IApiInteractor> apiInteractorProvider;

  private final Provider<IDataInteractor> dataInteractorProvider;

  private final Provider<IDatabaseInteractor> databaseInteractorProvider;

  private final Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider;

  private final Provider<IPushInteractor> pushInteractorProvider;

  private DestinationPresenter_MembersInjector(
      Provider<IApiInteractor> apiInteractorProvider,
      Provider<IDataInteractor> dataInteractorProvider,
      Provider<IDatabaseInteractor> databaseInteractorProvider,
      Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<IPushInteractor> pushInteractorProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert apiInteractorProvider != null;
    this.apiInteractorProvider = apiInteractorProvider;
    assert dataInteractorProvider != null;
    this.dataInteractorProvider = dataInteractorProvider;
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
    assert sharedPreferencesInteractorProvider != null;
    this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
    assert pushInteractorProvider != null;
    this.pushInteractorProvider = pushInteractorProvider;
  }

  @Override
  public void injectMembers(DestinationPresenter instance) {
    // Rejects a null target before any provider is called, so no provider is touched in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; whether each get() returns a new or a shared
    // instance is decided by the provider.
    instance.apiInteractor = apiInteractorProvider.get();
    instance.dataInteractor = dataInteractorProvider.get();
    instance.databaseInteractor = databaseInteractorProvider.get();
    instance.sharedPreferencesInteractor = sharedPreferencesInteractorProvider.get();
    instance.pushInteractor = pushInteractorProvider.get();
  }

  /**
   * The only way to obtain this injector, since the constructor is private.
   */
  public static MembersInjector<DestinationPresenter> create(
      Provider<IApiInteractor> apiInteractorProvider,
      Provider<IDataInteractor> dataInteractorProvider,
      Provider<IDatabaseInteractor> databaseInteractorProvider,
      Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<IPushInteractor> pushInteractorProvider) {
    return new DestinationPresenter_MembersInjector(apiInteractorProvider, dataInteractorProvider, databaseInteractorProvider, sharedPreferencesInteractorProvider, pushInteractorProvider);
  }
}
