package cz.alrenex.nevdama.service;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    public static final String TAG = MyFirebaseInstanceIDService.class.getName();

    /**
     * Runs on each token refresh, and is final so subclasses cannot replace this handling.
     */
    @Override
    public final void onTokenRefresh() {
        FirebaseInstanceId.getInstance().b();
    }
}
