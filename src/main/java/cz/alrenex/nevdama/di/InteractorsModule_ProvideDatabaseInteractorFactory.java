package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.interactor.IDatabaseInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() calls the static provideDatabaseInteractor, so each call builds a new DatabaseInteractor; a
 * null result throws NullPointerException with the message below.
 */
public final class InteractorsModule_ProvideDatabaseInteractorFactory implements Factory<IDatabaseInteractor> {
  private final InteractorsModule module;

  private InteractorsModule_ProvideDatabaseInteractorFactory(InteractorsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IDatabaseInteractor get() {
    return Preconditions.checkNotNull(
        InteractorsModule.provideDatabaseInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDatabaseInteractor> create(InteractorsModule module) {
    return new InteractorsModule_ProvideDatabaseInteractorFactory(module);
  }
}
