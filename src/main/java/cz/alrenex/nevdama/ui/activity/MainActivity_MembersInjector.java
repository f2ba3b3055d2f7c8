/*
 * Fills MainActivity's injected fields from a single provider of the shared-preferences
 * interactor. injectMembers first sets the field inherited from BaseFragmentActivity through that
 * class's static helper, then sets the field declared on MainActivity, calling get() once for
 * each. Instances come from create, because the constructor is private.
 */
package cz.alrenex.nevdama.ui.activity;

import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;
import cz.alrenex.nevdama.ui.activity.base.BaseFragmentActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ISharedPreferencesInteractor> sharedPreferencesInteractor2Provider;

  private MainActivity_MembersInjector(
      Provider<ISharedPreferencesInteractor> sharedPreferencesInteractor2Provider) {

    assert sharedPreferencesInteractor2Provider != null;
    this.sharedPreferencesInteractor2Provider = sharedPreferencesInteractor2Provider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentActivity_MembersInjector.injectInteractor(
        instance, sharedPreferencesInteractor2Provider);
    instance.sharedPreferencesInteractor2 = sharedPreferencesInteractor2Provider.get();
  }

  public static MembersInjector<MainActivity> create(
      Provider<ISharedPreferencesInteractor> sharedPreferencesInteractor2Provider) {
    return new MainActivity_MembersInjector(sharedPreferencesInteractor2Provider);
  }
}
