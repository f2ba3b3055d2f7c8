package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() calls the static provideSharedPreferencesInteractor, so each call builds a new SharedPreferencesInteractor; a
 * null result throws NullPointerException with the message below.
 */
public final class InteractorsModule_ProvideSharedPreferencesInteractorFactory implements Factory<ISharedPreferencesInteractor> {
  private final InteractorsModule module;

  private InteractorsModule_ProvideSharedPreferencesInteractorFactory(InteractorsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ISharedPreferencesInteractor get() {
    return Preconditions.checkNotNull(
        InteractorsModule.provideSharedPreferencesInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISharedPreferencesInteractor> create(InteractorsModule module) {
    return new InteractorsModule_ProvideSharedPreferencesInteractorFactory(module);
  }
}
