/*
 * Reads three base URLs from string resources through the application context and builds one
 * Retrofit per remote service in the constructor. Backend and webcam parse JSON with Gson and each
 * goes through its own OkHttp interceptor, while weather parses XML with Simple XML on a plain
 * OkHttpClient. The named @Provides methods hand out these fixed instances, and the four
 * description providers turn them into service interfaces with Retrofit.create, so the two backend
 * interfaces share one client and one interceptor.
 */
package cz.alrenex.nevdama.di;

import android.content.Context;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.rest.ApiDescription;
import cz.alrenex.nevdama.domain.rest.PushDescription;
import cz.alrenex.nevdama.domain.rest.WeatherDescription;
import cz.alrenex.nevdama.domain.rest.WebcamDescription;
import cz.alrenex.nevdama.interactor.AlrenexInterceptor;
import cz.alrenex.nevdama.interactor.WebcamInterceptor;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Builds the three Retrofits once (backend JSON, weather XML, webcam JSON), with base URLs from
 * the string settings, and the API descriptions created from them. Built after App has set its
 * context.
 */
@Module
public class ServiceModule {

    /**
     * Package-private and final, set only in the constructor; the named providers return these
     * exact objects, so every consumer of one qualifier shares one OkHttp client.
     */
    final Retrofit backendRetrofit;
    final Retrofit weatherRetrofit;
    final Retrofit webcamRetrofit;

    public ServiceModule() {
        // If App has no context yet, the getString calls below throw NullPointerException.
        Context context = App.getContext();
        // Retrofit 2 rejects a base URL whose path does not end with a slash, so a malformed
        // resource fails here, when the module is constructed, not on the first request.
        backendRetrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.backend_url))
                .client(new OkHttpClient.Builder().addInterceptor(new AlrenexInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Forecast URLs are absolute (@Url), so this base URL is only Retrofit's required default.
        weatherRetrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.weather_url))
                .client(new OkHttpClient())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        webcamRetrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.webcam_url))
                .client(new OkHttpClient.Builder().addInterceptor(new WebcamInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    @Named("backendRetrofit")
    Retrofit provideBackendRetrofit() {
        return backendRetrofit;
    }

    @Provides
    @Singleton
    @Named("weatherRetrofit")
    Retrofit provideWeatherRetrofit() {
        return weatherRetrofit;
    }

    @Provides
    @Singleton
    @Named("webcamRetrofit")
    Retrofit provideWebcamRetrofit() {
        return webcamRetrofit;
    }

    @Provides
    @Singleton
    ApiDescription provideApiDescription() {
        // Retrofit.create makes a new proxy on every call, so there is a single ApiDescription
        // only because of the @Singleton scope, not because of this method.
        return backendRetrofit.create(ApiDescription.class);
    }

    @Provides
    @Singleton
    PushDescription providePushDescription() {
        return backendRetrofit.create(PushDescription.class);
    }

    @Provides
    @Singleton
    WeatherDescription provideWeatherDescription() {
        return weatherRetrofit.create(WeatherDescription.class);
    }

    @Provides
    @Singleton
    WebcamDescription provideWebcamDescription() {
        return webcamRetrofit.create(WebcamDescription.class);
    }
}
