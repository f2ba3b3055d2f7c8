/*
 * Sets the three interactor fields of a ResortPresenter from providers. create wraps the
 * providers, and injectMembers calls get on each one and assigns the result to the matching field.
 * A null presenter is rejected with a NullPointerException before any provider is called.
 */
package cz.alrenex.nevdama.mvp.presenter;

import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDataInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResortPresenter_MembersInjector implements MembersInjector<ResortPresenter> {
  private final Provider<IDatabaseInteractor> databaseInteractorProvider;

  private final Provider<IApiInteractor> apiInteractorProvider;

  private final Provider<IDataInteractor> dataInteractorProvider;

  private ResortPresenter_MembersInjector(
      Provider<IDatabaseInteractor> databaseInteractorProvider,
      Provider<IApiInteractor> apiInteractorProvider,
      Provider<IDataInteractor> dataInteractorProvider) {
    // These asserts check the providers only when Java assertions are enabled; otherwise a null
    // provider is kept and fails at get.
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
    assert apiInteractorProvider != null;
    this.apiInteractorProvider = apiInteractorProvider;
    assert dataInteractorProvider != null;
    this.dataInteractorProvider = dataInteractorProvider;
  }

  @Override
  public void injectMembers(ResortPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether instances are shared depends on the
    // providers' scope.
    instance.databaseInteractor = databaseInteractorProvider.get();
    instance.apiInteractor = apiInteractorProvider.get();
    instance.dataInteractor = dataInteractorProvider.get();
  }

  /**
   * The constructor is private, so this is the only way to build an injector.
   */
  public static MembersInjector<ResortPresenter> create(
      Provider<IDatabaseInteractor> databaseInteractorProvider,
      Provider<IApiInteractor> apiInteractorProvider,
      Provider<IDataInteractor> dataInteractorProvider) {
    return new ResortPresenter_MembersInjector(
        databaseInteractorProvider, apiInteractorProvider, dataInteractorProvider);
  }
}
