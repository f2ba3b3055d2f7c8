package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.domain.rest.PushDescription;
import cz.alrenex.nevdama.interactor.IPushInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() asks the PushDescription provider and calls the static providePushInteractor, so each call
 * builds a new PushInteractor; a null result throws NullPointerException with the message below.
 */
public final class InteractorsModule_ProvidePushInteractorFactory implements Factory<IPushInteractor> {
  private final InteractorsModule module;

  private final Provider<PushDescription> pushDescriptionProvider;

  private InteractorsModule_ProvidePushInteractorFactory(
      InteractorsModule module, Provider<PushDescription> pushDescriptionProvider) {
    assert module != null;
    this.module = module;
    assert pushDescriptionProvider != null;
    this.pushDescriptionProvider = pushDescriptionProvider;
  }

  @Override
  public IPushInteractor get() {
    return Preconditions.checkNotNull(
        InteractorsModule.providePushInteractor(pushDescriptionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPushInteractor> create(
      InteractorsModule module, Provider<PushDescription> pushDescriptionProvider) {
    return new InteractorsModule_ProvidePushInteractorFactory(module, pushDescriptionProvider);
  }
}
