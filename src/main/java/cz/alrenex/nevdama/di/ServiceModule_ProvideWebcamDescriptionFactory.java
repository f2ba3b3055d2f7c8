/*
 * Lets the Dagger component obtain WebcamDescription from a ServiceModule: create wraps the
 * module, and get() calls provideWebcamDescription and throws NullPointerException with the given
 * message if that returns null.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.domain.rest.WebcamDescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for provideWebcamDescription; every get() returns the module's WebcamDescription, created once from the webcam Retrofit.
 */
public final class ServiceModule_ProvideWebcamDescriptionFactory implements Factory<WebcamDescription> {
  private final ServiceModule module;

  private ServiceModule_ProvideWebcamDescriptionFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WebcamDescription get() {
    // Nothing is cached in this class; each get() reaches Retrofit.create on the webcam Retrofit
    // again through the module method.
    return Preconditions.checkNotNull(
        module.provideWebcamDescription(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebcamDescription> create(ServiceModule module) {
    return new ServiceModule_ProvideWebcamDescriptionFactory(module);
  }
}
