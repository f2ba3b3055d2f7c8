/*
 * Requests webcams near a point, with latitude, longitude, radius and result limit filled into the
 * path. The fixed, percent-encoded query asks for English text and for url and image data on each
 * webcam.
 */
package cz.alrenex.nevdama.domain.rest;

import cz.alrenex.nevdama.domain.model.webcam.WebcamResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface WebcamDescription {

    @GET("/webcams/list/nearby={lat},{lng},{radius}/limit={limit}?lang=en&show=webcams%3Aurl%2Cimage")
    Observable<Response<WebcamResponse>> obtainWebcams(@Path("lat") float lat, @Path("lng") float lng,
                                                       @Path("radius") int radius, @Path("limit") int limit);

}
