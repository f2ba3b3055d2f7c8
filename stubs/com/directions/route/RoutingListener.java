// Stand-in for Google-Directions-Android (com.directions.route): not served, and a client of the
// Google Directions web service, which cannot be had here. With no network it makes one route
// through the given waypoints: straight legs, haversine distance, and a duration at an average
// speed for the travel mode.
package com.directions.route;

import java.util.ArrayList;

public interface RoutingListener {
    void onRoutingFailure(RouteException e);

    void onRoutingStart();

    void onRoutingSuccess(ArrayList<Route> route, int shortestRouteIndex);

    /** Never called by the stand-in: a routing here cannot be cancelled. */
    void onRoutingCancelled();
}
