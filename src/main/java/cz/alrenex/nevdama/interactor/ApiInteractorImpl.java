/*
 * Implements IApiInteractor by delegating to three Retrofit service interfaces: the main backend,
 * a weather service reached by full URL, and a webcam service. Calls whose service method returns
 * a raw Response go through unwrapResponse, which turns a non-2xx status into an error on the
 * Observable and otherwise emits the body. The constructor creates a device id in shared
 * preferences on first use, and fetchRate later puts that id in the review path.
 */
package cz.alrenex.nevdama.interactor;

import cz.alrenex.nevdama.domain.model.Destination;
import cz.alrenex.nevdama.domain.model.Rate;
import cz.alrenex.nevdama.domain.model.Region;
import cz.alrenex.nevdama.domain.model.Skiresort;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.domain.model.weather.WeatherData;
import cz.alrenex.nevdama.domain.model.webcam.Webcam;
import cz.alrenex.nevdama.domain.model.webcam.WebcamResponse;
import cz.alrenex.nevdama.domain.request.ChangeUserRequest;
import cz.alrenex.nevdama.domain.request.RateRequest;
import cz.alrenex.nevdama.domain.rest.ApiDescription;
import cz.alrenex.nevdama.domain.rest.WeatherDescription;
import cz.alrenex.nevdama.domain.rest.WebcamDescription;

import java.util.List;
import java.util.UUID;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.exceptions.Exceptions;

public class ApiInteractorImpl implements IApiInteractor {

    /**
     * Service interfaces, each already bound to its base URL; every fetch method uses exactly one
     * of them.
     */
    private final ApiDescription apiDescription;
    private final WeatherDescription weatherDescription;
    private final WebcamDescription webcamDescription;
    /**
     * Holds the persistent device id used in review paths.
     */
    private final ISharedPreferencesInteractor preferences;

    Retrofit mainRetrofit, secondaryRetrofit, tertiaryRetrofit;

    public static final String TAG = ApiInteractorImpl.class.getName();

    public ApiInteractorImpl(ApiDescription apiDescription,
                             WeatherDescription weatherDescription,
                             WebcamDescription webcamDescription,
                             Retrofit mainRetrofit,
                             Retrofit secondaryRetrofit,
                             Retrofit tertiaryRetrofit,
                             ISharedPreferencesInteractor preferences) {
        this.apiDescription = apiDescription;
        this.weatherDescription = weatherDescription;
        this.webcamDescription = webcamDescription;
        this.mainRetrofit = mainRetrofit;
        this.secondaryRetrofit = secondaryRetrofit;
        this.tertiaryRetrofit = tertiaryRetrofit;
        this.preferences = preferences;
        // Generates a random id only when none is stored, so later instances reuse it and reviews
        // from this device keep the same path id. It runs before any fetchRate call can read
        // getDeviceId.
        if (preferences.getDeviceId() == null) preferences.setDeviceId(UUID.randomUUID().toString());

    }

    @Override
    public final Observable<Tour> fetchTour(String tourId) {
        return apiDescription.obtainTour(tourId);
    }

    @Override
    public final Observable<List<Region>> fetchRegions() {
        return apiDescription.obtainRegions();
    }

    @Override
    public final Observable<Region> fetchRegion(int regionId) {
        return apiDescription.obtainRegion(regionId);
    }

    @Override
    public final Observable<Skiresort> fetchSkiresort(int skiresortId) {
        return apiDescription.obtainSkiresort(skiresortId);
    }

    @Override
    public final Observable<Destination> fetchDestination(int destinationId) {
        return apiDescription.obtainDestination(destinationId);
    }

    /**
     * A non-2xx reply ends the stream with an error that carries the HTTP message; a success emits
     * the stored Rate.
     */
    @Override
    public final Observable<Rate> fetchRate(String tourId, String comment, int rate, String participantId) {

        // The device id in the path is the stored device id, not participantId.
        return unwrapResponse(apiDescription.rateTour(tourId, preferences.getDeviceId(), new RateRequest(comment, rate, participantId)));
    }

    /**
     * The tourId value fills the userId path segment of hasApp, a PATCH sent without a body.
     */
    @Override
    public final Observable<List<User>> fetchUsers(String tourId) {
        return unwrapResponse(apiDescription.hasApp(tourId));
    }

    /**
     * Sends credentials as newParticipant to the same participant path, with tourId as the path
     * id, and emits the returned user list.
     */
    @Override
    public final Observable<List<User>> fetchUsersByCredentials(String credentials, String tourId) {
        return unwrapResponse(apiDescription.changeUser(tourId, new ChangeUserRequest(credentials)));
    }


    @Override
    public final Observable<WeatherData> fetchWeather(String coordinates) {
        // coordinates is used as the whole request URL, because obtainForecast takes it through
        // @Url.
        return unwrapResponse(weatherDescription.obtainForecast(coordinates));
    }

    @Override
    public final Observable<List<Webcam>> fetchWebcams(float lat, float lng) {
        // Asks for at most 10 webcams within radius 5 around the point. The status check runs
        // first, then extractWebcams pulls out the list, which can be null.
        return unwrapResponse(webcamDescription.obtainWebcams(lat, lng, 5, 10)).map(ApiInteractorImpl::extractWebcams);
    }

    /**
     * Returns null rather than an empty list when the body or its result is missing.
     * WebcamHelper.createWebcamEntities accepts null and turns it into an empty list.
     */
    private static List<Webcam> extractWebcams(WebcamResponse response) {
        if (response == null || response.result == null) {
            return null;
        }
        return response.result.webcams;
    }

    //- Helpers

    private static <T> Observable<T> unwrapResponse(Observable<Response<T>>responseObservable){
        // Maps every emitted Response through extractBody, so one generic helper serves all
        // wrapped calls.
        return responseObservable.map(ApiInteractorImpl::extractBody);
    }

    private static <T> T extractBody(retrofit2.Response<T> response){
        // isSuccessful is true only for codes 200 to 299, so a 404, for example, takes this
        // branch.
        if(!response.isSuccessful()){
            // Exceptions.propagate wraps the checked Exception in a RuntimeException so it can be
            // thrown inside map, and RxJava then delivers it to onError.
            throw Exceptions.propagate(new Exception(response.message()));
        }
        // For 204 or 205 replies Retrofit gives a null body, which is emitted as is.
        return response.body();
    }
}
