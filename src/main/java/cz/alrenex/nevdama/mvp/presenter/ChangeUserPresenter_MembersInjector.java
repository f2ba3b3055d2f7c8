/*
 * Dagger MembersInjector that fills ChangeUserPresenter's four @Inject fields from one Provider
 * each. create builds it, and injectMembers asks each provider for a value, in field order, and
 * writes that value straight into the field. Because the fields are assigned directly from this
 * class, they must stay non-private and in this package.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.app.Application;

import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeUserPresenter_MembersInjector implements MembersInjector<ChangeUserPresenter> {
  private final Provider<IApiInteractor> apiInteractorProvider;
  private final Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<IDatabaseInteractor> databaseInteractorProvider;

  /**
   * Private, so instances come only from create. The asserts reject null providers only when Java
   * assertions are enabled; otherwise a null provider is stored and fails later, in injectMembers.
   */
  private ChangeUserPresenter_MembersInjector(
      Provider<IApiInteractor> apiInteractorProvider, 
      Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider, 
      Provider<Application> applicationProvider, 
      Provider<IDatabaseInteractor> databaseInteractorProvider) {
    assert apiInteractorProvider != null;
    this.apiInteractorProvider = apiInteractorProvider;
    assert sharedPreferencesInteractorProvider != null;
    this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
  }

  /**
   * A null instance is rejected before any provider is asked. Whether get returns a new or a
   * shared object depends on each provider's binding.
   */
  @Override
  public void injectMembers(ChangeUserPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiInteractor = apiInteractorProvider.get();
    instance.sharedPreferencesInteractor = sharedPreferencesInteractorProvider.get();
    instance.application = applicationProvider.get();
    instance.databaseInteractor = databaseInteractorProvider.get();
  }

  /**
   * Static factory standing in for the private constructor; the arguments line up with the four
   * fields by type.
   */
  public static MembersInjector<ChangeUserPresenter> create(
      Provider<IApiInteractor> apiInteractorProvider, 
      Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider, 
      Provider<Application> applicationProvider, 
      Provider<IDatabaseInteractor> databaseInteractorProvider) {
    return new ChangeUserPresenter_MembersInjector(
        apiInteractorProvider, sharedPreferencesInteractorProvider, applicationProvider, databaseInteractorProvider);
  }
}
