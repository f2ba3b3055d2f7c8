/*
 * Reports whether the device's active network is connected or connecting, using
 * ConnectivityManager. isOnline runs the same check.
 */
package cz.alrenex.nevdama.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static final String TAG = NetworkUtils.class.getName();

    /**
     * True when the active network is connected or connecting. Needs ACCESS_NETWORK_STATE.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no default network, for example in airplane mode.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

}
