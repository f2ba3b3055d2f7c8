/*
 * Lets the Dagger component obtain WeatherDescription from a ServiceModule: create wraps the
 * module, and get() calls provideWeatherDescription and throws NullPointerException with the given
 * message if that returns null.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.domain.rest.WeatherDescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for provideWeatherDescription; every get() returns the module's WeatherDescription, created once from the weather Retrofit.
 */
public final class ServiceModule_ProvideWeatherDescriptionFactory implements Factory<WeatherDescription> {
  private final ServiceModule module;

  private ServiceModule_ProvideWeatherDescriptionFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WeatherDescription get() {
    // Nothing is cached in this class; each get() reaches Retrofit.create on the weather Retrofit
    // again through the module method.
    return Preconditions.checkNotNull(
        module.provideWeatherDescription(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeatherDescription> create(ServiceModule module) {
    return new ServiceModule_ProvideWeatherDescriptionFactory(module);
  }
}
