/*
 * Lets the Dagger component obtain ApiDescription from a ServiceModule: create wraps the module,
 * and get() calls provideApiDescription and throws NullPointerException with the given message if
 * that returns null.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.domain.rest.ApiDescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for provideApiDescription; every get() returns the module's ApiDescription, created once from the backend Retrofit.
 */
public final class ServiceModule_ProvideApiDescriptionFactory implements Factory<ApiDescription> {
  private final ServiceModule module;

  private ServiceModule_ProvideApiDescriptionFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiDescription get() {
    // Nothing is cached in this class; each get() reaches Retrofit.create again through the module
    // method.
    return Preconditions.checkNotNull(
        module.provideApiDescription(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiDescription> create(ServiceModule module) {
    return new ServiceModule_ProvideApiDescriptionFactory(module);
  }
}
