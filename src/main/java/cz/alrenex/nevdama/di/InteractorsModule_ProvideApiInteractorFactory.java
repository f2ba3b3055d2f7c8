/*
 * Builds an IApiInteractor on demand by taking one value from each of seven providers and passing
 * them, in order, to the static InteractorsModule.provideApiInteractor. The factory caches
 * nothing: every get() queries every provider again and creates a new ApiInteractorImpl. Any
 * single-instance behaviour therefore has to come from whatever wraps this factory. Instances come
 * only from create, which forwards its arguments unchanged to the private constructor.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.domain.rest.ApiDescription;
import cz.alrenex.nevdama.domain.rest.WeatherDescription;
import cz.alrenex.nevdama.domain.rest.WebcamDescription;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InteractorsModule_ProvideApiInteractorFactory implements Factory<IApiInteractor> {
  private final InteractorsModule module;

  /**
   * The provider fields are declared in the same order as the parameters of provideApiInteractor,
   * which keeps get() easy to check against it.
   */
  private final Provider<ApiDescription> apiDescriptionProvider;

  private final Provider<WeatherDescription> weatherDescriptionProvider;

  private final Provider<WebcamDescription> webcamDescriptionProvider;

  /**
   * These three providers share the type Provider<Retrofit>, so nothing but their names tells them
   * apart. Mixing up an assignment here or an argument in get() compiles without error but passes
   * the wrong Retrofit along.
   */
  private final Provider<Retrofit> backendRetrofitProvider;

  private final Provider<Retrofit> weatherRetrofitProvider;

  private final Provider<Retrofit> webcamRetrofitProvider;

  private final Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider;

  private InteractorsModule_ProvideApiInteractorFactory(
      InteractorsModule module,
      Provider<ApiDescription> apiDescriptionProvider,
      Provider<WeatherDescription> weatherDescriptionProvider,
      Provider<WebcamDescription> webcamDescriptionProvider,
      Provider<Retrofit> backendRetrofitProvider,
      Provider<Retrofit> weatherRetrofitProvider,
      Provider<Retrofit> webcamRetrofitProvider,
      Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider) {
    // The asserts check for null only when the JVM runs with assertions enabled. Otherwise a null
    // provider shows up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert apiDescriptionProvider != null;
    this.apiDescriptionProvider = apiDescriptionProvider;
    assert weatherDescriptionProvider != null;
    this.weatherDescriptionProvider = weatherDescriptionProvider;
    assert webcamDescriptionProvider != null;
    this.webcamDescriptionProvider = webcamDescriptionProvider;
    assert backendRetrofitProvider != null;
    this.backendRetrofitProvider = backendRetrofitProvider;
    assert weatherRetrofitProvider != null;
    this.weatherRetrofitProvider = weatherRetrofitProvider;
    assert webcamRetrofitProvider != null;
    this.webcamRetrofitProvider = webcamRetrofitProvider;
    assert sharedPreferencesInteractorProvider != null;
    this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the API description provider is queried first
   * and the preferences interactor last. A provider that throws stops the later ones from being
   * called. The result is checked for null before it is returned.
   */
  @Override
  public IApiInteractor get() {
    return Preconditions.checkNotNull(
        InteractorsModule.provideApiInteractor(
            apiDescriptionProvider.get(),
            weatherDescriptionProvider.get(),
            webcamDescriptionProvider.get(),
            backendRetrofitProvider.get(),
            weatherRetrofitProvider.get(),
            webcamRetrofitProvider.get(),
            sharedPreferencesInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments are forwarded positionally, so this parameter list must keep the same order as the
   * private constructor's.
   */
  public static Factory<IApiInteractor> create(
      InteractorsModule module,
      Provider<ApiDescription> apiDescriptionProvider,
      Provider<WeatherDescription> weatherDescriptionProvider,
      Provider<WebcamDescription> webcamDescriptionProvider,
      Provider<Retrofit> backendRetrofitProvider,
      Provider<Retrofit> weatherRetrofitProvider,
      Provider<Retrofit> webcamRetrofitProvider,
      Provider<ISharedPreferencesInteractor> sharedPreferencesInteractorProvider) {
    return new InteractorsModule_ProvideApiInteractorFactory(
        module,
        apiDescriptionProvider,
        weatherDescriptionProvider,
        webcamDescriptionProvider,
        backendRetrofitProvider,
        weatherRetrofitProvider,
        webcamRetrofitProvider,
        sharedPreferencesInteractorProvider);
  }
}
