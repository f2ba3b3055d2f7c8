/*
 * Reacts to a refreshed Firebase instance token by registering it with the backend through the
 * push interactor taken from the app component.
 */
package cz.alrenex.nevdama.service;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.domain.request.DeviceRequest;

import rx.schedulers.Schedulers;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    public static final String TAG = MyFirebaseInstanceIDService.class.getName();

    @Override
    public final void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        // Registration runs on the io scheduler; a success response is ignored and an error is
        // only printed, so nothing here retries a failed registration.
        App.getComponent().pushInteractor().registerDevice(new DeviceRequest(token))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> { }, Throwable::printStackTrace);
    }
}
