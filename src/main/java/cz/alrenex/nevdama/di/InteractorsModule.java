/*
 * Binds five interactor interfaces to concrete classes for Dagger. Each provider is static and
 * marked @Singleton, so a component of that scope creates each implementation once and reuses it.
 * Only the API and push interactors take inputs. The API interactor combines three REST
 * descriptions, three Retrofit instances told apart by name, and the shared-preferences
 * interactor.
 */
package cz.alrenex.nevdama.di;

import cz.alrenex.nevdama.domain.rest.ApiDescription;
import cz.alrenex.nevdama.domain.rest.PushDescription;
import cz.alrenex.nevdama.domain.rest.WeatherDescription;
import cz.alrenex.nevdama.domain.rest.WebcamDescription;
import cz.alrenex.nevdama.interactor.ApiInteractorImpl;
import cz.alrenex.nevdama.interactor.DataInteractorImpl;
import cz.alrenex.nevdama.interactor.DatabaseInteractor;
import cz.alrenex.nevdama.interactor.IApiInteractor;
import cz.alrenex.nevdama.interactor.IDataInteractor;
import cz.alrenex.nevdama.interactor.IDatabaseInteractor;
import cz.alrenex.nevdama.interactor.IPushInteractor;
import cz.alrenex.nevdama.interactor.ISharedPreferencesInteractor;
import cz.alrenex.nevdama.interactor.PushInteractor;
import cz.alrenex.nevdama.interactor.SharedPreferencesInteractor;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class InteractorsModule {

    public static final String CLASS_NAME = "cz.alrenex.nevdama.di.InteractorsModule";

    @Provides
    @Singleton
    public static IApiInteractor provideApiInteractor(ApiDescription apiDescription,
                                        WeatherDescription weatherDescription,
                                        WebcamDescription webcamDescription,
                                        @Named("backendRetrofit") Retrofit backendRetrofit,
                                        @Named("weatherRetrofit") Retrofit weatherRetrofit,
                                        @Named("webcamRetrofit") Retrofit webcamRetrofit,
                                        ISharedPreferencesInteractor preferencesInteractor) {
        // Arguments are forwarded positionally, so their order must match the ApiInteractorImpl
        // constructor.
        return new ApiInteractorImpl(apiDescription,
                                     weatherDescription,
                                     webcamDescription,
                                     backendRetrofit,
                                     weatherRetrofit,
                                     webcamRetrofit,
                                     preferencesInteractor);
    }

    @Provides
    @Singleton
    public static IDatabaseInteractor provideDatabaseInteractor() {
        return new DatabaseInteractor();
    }

    @Provides
    @Singleton
    public static ISharedPreferencesInteractor provideSharedPreferencesInteractor() {
        return new SharedPreferencesInteractor();
    }

    @Provides
    @Singleton
    public static IDataInteractor provideDataInteractor() {
        return new DataInteractorImpl();
    }

    @Provides
    @Singleton
    public static IPushInteractor providePushInteractor(PushDescription pushDescription) {
        return new PushInteractor(pushDescription);
    }
}
