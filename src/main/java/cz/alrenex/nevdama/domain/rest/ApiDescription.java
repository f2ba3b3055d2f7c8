/*
 * Retrofit interface for the main backend, where each method maps to one HTTP call and returns an
 * RxJava Observable. The lookup calls emit the parsed body directly. The review and participant
 * calls emit the raw Retrofit Response, so the status can be checked before the body is read, and
 * ApiInteractorImpl does that unwrapping.
 */
package cz.alrenex.nevdama.domain.rest;

import cz.alrenex.nevdama.domain.model.Destination;
import cz.alrenex.nevdama.domain.model.Rate;
import cz.alrenex.nevdama.domain.model.Region;
import cz.alrenex.nevdama.domain.model.Skiresort;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.domain.request.ChangeUserRequest;
import cz.alrenex.nevdama.domain.request.RateRequest;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface ApiDescription {

    @GET("/api/v1/skiresorts/{skiresortId}")
    Observable<Skiresort> obtainSkiresort(@Path("skiresortId") int skiresortId);

    /**
     * Uses the singular path resort rather than skiresorts but yields the same Skiresort type.
     */
    @GET("/api/v1/resort/{resortId}")
    Observable<Skiresort> obtainResort(@Path("resortId") int resortId);

    @GET("/api/v1/regions")
    Observable<List<Region>> obtainRegions();

    @GET("/api/v1/regions/{regionId}")
    Observable<Region> obtainRegion(@Path("regionId") int regionId);

    @GET("/api/v1/destinations/{destinationId}")
    Observable<Destination> obtainDestination(@Path("destinationId") int destinationId);

    @GET("/api/v1/tour/{tourId}")
    Observable<Tour> obtainTour(@Path("tourId") String tourId);

    /**
     * The deviceId path segment identifies the reviewing device, while the body carries the
     * participant, the comment and the rating.
     */
    @POST("/api/v1/tour/{tourId}/review/{deviceId}")
    Observable <Response<Rate>> rateTour(
            @Path("tourId") String tourId,
            @Path("deviceId") String deviceId,
            @Body RateRequest rate
    );

    /**
     * Same PATCH path as changeUser but sent without a body; it emits the list of users in the
     * response.
     */
    @PATCH("/api/v1/participants/{userId}/app/")
    Observable<Response<List<User>>>hasApp(@Path("userId") String userId);

    /**
     * Same path as hasApp, but the body names the new participant, and the reply is the updated
     * user list.
     */
    @PATCH("/api/v1/participants/{userId}/app/")
    Observable<Response<List<User>>>changeUser(@Path("userId") String userId, @Body
                                                 ChangeUserRequest request);


    /**
     * Reads back the review stored for this tour and device, at the same path that rateTour posts
     * to.
     */
    @GET("/api/v1/tour/{tourId}/review/{deviceId}")
    Observable <Response<Rate>> getTourRate (@Path("tourId") String tourId,
                                             @Path("deviceId") String deviceId);
}
