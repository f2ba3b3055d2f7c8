// Stand-in for Firebase (com.google.firebase), a push service that cannot be had here. It gives a
// token, records topic subscriptions, and lets a caller hand a RemoteMessage to the app's
// messaging service.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service told when the token changes; the stand-in's token never changes. */
public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
