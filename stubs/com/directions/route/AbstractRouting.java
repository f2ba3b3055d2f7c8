// Stand-in for Google-Directions-Android (com.directions.route): not served, and a client of the
// Google Directions web service, which cannot be had here. With no network it makes one route
// through the given waypoints: straight legs, haversine distance, and a duration at an average
// speed for the travel mode.
package com.directions.route;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public abstract class AbstractRouting {

    public enum TravelMode {
        BIKING(15), DRIVING(60), WALKING(5), TRANSIT(40);

        /** Average speed in km/h. */
        final int speed;

        TravelMode(int speed) {
            this.speed = speed;
        }
    }

    private final RoutingListener listener;

    protected AbstractRouting(RoutingListener listener) {
        this.listener = listener;
    }

    /**
     * Tells the listener the routing started, then, as the library does once its request is
     * answered, delivers the result on the main thread after the current message.
     */
    public void execute() {
        if (listener != null) {
            listener.onRoutingStart();
        }
        final ArrayList<Route> routes = new ArrayList<>();
        RouteException failure = null;
        try {
            routes.add(findRoute());
        } catch (RouteException e) {
            failure = e;
        }
        final RouteException error = failure;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (error != null) {
                    listener.onRoutingFailure(error);
                } else {
                    listener.onRoutingSuccess(routes, 0);
                }
            }
        });
    }

    protected abstract Route findRoute() throws RouteException;
}
