/*
 * Lets the Dagger component obtain PushDescription from a ServiceModule: create wraps the module,
 * and get() calls providePushDescription and throws NullPointerException with the given message if
 * that returns null.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.domain.rest.PushDescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for providePushDescription; every get() returns the module's PushDescription, created once from the backend Retrofit.
 */
public final class ServiceModule_ProvidePushDescriptionFactory implements Factory<PushDescription> {
  private final ServiceModule module;

  private ServiceModule_ProvidePushDescriptionFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PushDescription get() {
    // Nothing is cached in this class; each get() reaches Retrofit.create again through the module
    // method.
    return Preconditions.checkNotNull(
        module.providePushDescription(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushDescription> create(ServiceModule module) {
    return new ServiceModule_ProvidePushDescriptionFactory(module);
  }
}
