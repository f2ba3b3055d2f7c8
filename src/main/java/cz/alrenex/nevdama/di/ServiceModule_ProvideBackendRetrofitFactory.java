/*
 * Lets the Dagger component obtain the backend Retrofit: create wraps a ServiceModule, and get()
 * returns provideBackendRetrofit's result, throwing NullPointerException with the given message if
 * it is null.
 */
package cz.alrenex.nevdama.di;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for provideBackendRetrofit; every get() returns the module's backendRetrofit field.
 */
public final class ServiceModule_ProvideBackendRetrofitFactory implements Factory<Retrofit> {
  private final ServiceModule module;

  private ServiceModule_ProvideBackendRetrofitFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // The check passes because that field is final and assigned in the module constructor.
    return Preconditions.checkNotNull(
        module.provideBackendRetrofit(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ServiceModule module) {
    return new ServiceModule_ProvideBackendRetrofitFactory(module);
  }
}
