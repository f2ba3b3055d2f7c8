/*
 * Lets the Dagger component obtain the weather Retrofit: create wraps a ServiceModule, and get()
 * returns provideWeatherRetrofit's result, throwing NullPointerException with the given message if
 * it is null.
 */
package cz.alrenex.nevdama.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for provideWeatherRetrofit; every get() returns the module's weatherRetrofit field.
 */
public final class ServiceModule_ProvideWeatherRetrofitFactory implements Factory<Retrofit> {
  private final ServiceModule module;

  private ServiceModule_ProvideWeatherRetrofitFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // The check passes because that field is final and assigned in the module constructor.
    return Preconditions.checkNotNull(
        module.provideWeatherRetrofit(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ServiceModule module) {
    return new ServiceModule_ProvideWeatherRetrofitFactory(module);
  }
}
