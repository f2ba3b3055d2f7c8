/*
 * Dagger MembersInjector that fills ChooseUserPresenter's five @Inject fields, including the push
 * interactor, from one Provider each. create is the only way to build it. injectMembers asks each
 * provider for a value, in field order, and assigns the value directly to the presenter's
 * package-visible field. Renaming a field or making it private stops these assignments from
 * compiling.
 */
package cz.alrenex.nevdama.mvp.presenter;

import android.app.Application;

import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.interactor.IPushInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseUserPresenter_MembersInjector implements MembersInjector<ChooseUserPresenter> {
  private final Provider<IApiInteractor> apiInteractorProvider;
  private final Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<IDatabaseInteractor> databaseInteractorProvider;
  private final Provider<IPushInteractor> pushInteractorProvider;

  /**
   * Private, so create is the only entry point. Each assert rejects a null provider only when Java
   * assertions are enabled; otherwise the null is kept until injectMembers calls get on it.
   */
  private ChooseUserPresenter_MembersInjector(
      Provider<IApiInteractor> apiInteractorProvider, 
      Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider, 
      Provider<Application> applicationProvider, 
      Provider<IDatabaseInteractor> databaseInteractorProvider, 
      Provider<IPushInteractor> pushInteractorProvider) {
    assert apiInteractorProvider != null;
    this.apiInteractorProvider = apiInteractorProvider;
    assert sharedPreferencesInteractorProvider != null;
    this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert databaseInteractorProvider != null;
    this.databaseInteractorProvider = databaseInteractorProvider;
    assert pushInteractorProvider != null;
    this.pushInteractorProvider = pushInteractorProvider;
  }

  /**
   * A null presenter is rejected before any provider is touched. Each get may return a fresh or a
   * shared object, depending on the provider's binding.
   */
  @Override
  public void injectMembers(ChooseUserPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiInteractor = apiInteractorProvider.get();
    instance.sharedPreferencesInteractor = sharedPreferencesInteractorProvider.get();
    instance.application = applicationProvider.get();
    instance.databaseInteractor = databaseInteractorProvider.get();
    instance.pushInteractor = pushInteractorProvider.get();
  }

  /**
   * Static factory wrapping the private constructor, with one provider per field in declaration
   * order.
   */
  public static MembersInjector<ChooseUserPresenter> create(
      Provider<IApiInteractor> apiInteractorProvider, 
      Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider, 
      Provider<Application> applicationProvider, 
      Provider<IDatabaseInteractor> databaseInteractorProvider, 
      Provider<IPushInteractor> pushInteractorProvider) {
    return new ChooseUserPresenter_MembersInjector(
        apiInteractorProvider, sharedPreferencesInteractorProvider, applicationProvider, databaseInteractorProvider,
        pushInteractorProvider);
  }
}
