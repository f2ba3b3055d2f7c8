/*
 * Fetches a forecast from a full URL that the caller supplies through @Url, so there is no fixed
 * path.
 */
package cz.alrenex.nevdama.domain.rest;

import cz.alrenex.nevdama.domain.model.weather.WeatherData;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface WeatherDescription {

    @GET
    Observable<Response<WeatherData>> obtainForecast(@Url String forecastUrl);


}
