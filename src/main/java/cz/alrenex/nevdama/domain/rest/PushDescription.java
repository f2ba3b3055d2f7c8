/*
 * Registers the device for push messages. The relative path has no leading slash, so Retrofit
 * resolves it against the base URL's path rather than the host root.
 */
package cz.alrenex.nevdama.domain.rest;

import cz.alrenex.nevdama.domain.request.DeviceRequest;
import cz.alrenex.nevdama.domain.response.DeviceResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface PushDescription {

    String TAG = PushDescription.class.getName();

    @POST("api/v1/devices")
    Observable<DeviceResponse> registerDevice(@Body DeviceRequest deviceRequest);

}
