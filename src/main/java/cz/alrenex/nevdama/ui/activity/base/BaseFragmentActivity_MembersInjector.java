/*
 * Sets BaseFragmentActivity's shared-preferences interactor from a provider. injectMembers serves
 * the class itself, while the static injectInteractor lets a subclass's injector fill the same
 * inherited field from its own provider.
 */
package cz.alrenex.nevdama.ui.activity.base;

import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentActivity_MembersInjector implements MembersInjector<BaseFragmentActivity> {
  private final Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider;

  private BaseFragmentActivity_MembersInjector(
      Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider) {

    // Checked only when Java assertions are enabled; without them a null provider surfaces as a
    // NullPointerException on the first injection.
    assert sharedPreferencesInteractorProvider != null;
    this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
  }

  @Override
  public void injectMembers(BaseFragmentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferencesInteractor = sharedPreferencesInteractorProvider.get();
  }

  public static MembersInjector<BaseFragmentActivity> create(
      Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider) {
    return new BaseFragmentActivity_MembersInjector(sharedPreferencesInteractorProvider);
  }

  /**
   * Unlike injectMembers, this does not check the instance for null.
   */
  public static void injectInteractor(
      BaseFragmentActivity instance,
      Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider) {
    instance.sharedPreferencesInteractor = sharedPreferencesInteractorProvider.get();
  }
}
