// Stand-in for Google-Directions-Android (com.directions.route): not served, and a client of the
// Google Directions web service, which cannot be had here. With no network it makes one route
// through the given waypoints: straight legs, haversine distance, and a duration at an average
// speed for the travel mode.
package com.directions.route;

public class RouteException extends Exception {
    public RouteException(String message) {
        super(message);
    }
}
