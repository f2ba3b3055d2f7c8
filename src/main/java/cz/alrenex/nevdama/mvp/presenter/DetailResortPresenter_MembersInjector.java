/*
 * Fills the three interactor fields of a DetailResortPresenter from providers captured in create.
 * Each injectMembers call reads every provider once and assigns the package-private fields
 * directly, so those fields must stay non-private and in this package. Whether repeated calls
 * share instances depends on the providers.
 */
package cz.alrenex.nevdama.mvp.presenter;

import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDataInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailResortPresenter_MembersInjector implements MembersInjector<DetailResortPresenter> {
  private final Provider<IApiInteractor> apiInteractorProvider;

  private final Provider<IDatabaseInteractor> databaseInteractorProvider;

  private final Provider<IDataInteractor> dataInteractorProvider;

  private DetailResortPresenter_MembersInjector(
      Provider<IApiInteractor> apiInteractorProvider,
      Provider<IDatabaseInteractor> databaseInteractorProvider,
      Provider<IDataInteractor> dataInteractorProvider) {
    // Each check runs only when Java assertions are enabled; otherwise a null provider is noticed
    // only when injectMembers calls get on it.
    assert apiInteractorProvider != null;
    this.apiInteractorProvider = apiInteractorProvider;
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
    assert dataInteractorProvider != null;
    this.dataInteractorProvider = dataInteractorProvider;
  }

  public static MembersInjector<DetailResortPresenter> create(
      Provider<IApiInteractor> apiInteractorProvider,
      Provider<IDatabaseInteractor> databaseInteractorProvider,
      Provider<IDataInteractor> dataInteractorProvider) {
    return new DetailResortPresenter_MembersInjector(
        apiInteractorProvider, databaseInteractorProvider, dataInteractorProvider);
  }

  @Override
  public final void injectMembers(DetailResortPresenter instance) {
    // A null target is rejected before any provider is read, so no field is half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiInteractor = apiInteractorProvider.get();
    instance.databaseInteractor = databaseInteractorProvider.get();
    instance.dataInteractor = dataInteractorProvider.get();
  }
}
