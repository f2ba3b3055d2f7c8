/*
 * Hands device registration straight to the PushDescription given at construction and returns its
 * Observable unchanged.
 */
package cz.alrenex.nevdama.interactor;

import cz.alrenex.nevdama.domain.request.DeviceRequest;
import cz.alrenex.nevdama.domain.response.DeviceResponse;
import cz.alrenex.nevdama.domain.rest.PushDescription;

import rx.Observable;

public class PushInteractor implements IPushInteractor {

    public static final String className = "cz.alrenex.nevdama.interactor.PushInteractor";

    PushDescription pushDescription;

    public PushInteractor(PushDescription pushDescription) {

        this.pushDescription = pushDescription;
    }

    /**
     * Adds no scheduler, retry or error handling of its own, so the caller decides where the
     * request runs and how failures are handled.
     */
    @Override
    public final Observable<DeviceResponse> registerDevice(DeviceRequest body) {

        return pushDescription.registerDevice(body);
    }

}
