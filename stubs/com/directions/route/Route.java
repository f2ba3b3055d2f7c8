// Stand-in for Google-Directions-Android (com.directions.route): not served, and a client of the
// Google Directions web service, which cannot be had here. With no network it makes one route
// through the given waypoints: straight legs, haversine distance, and a duration at an average
// speed for the travel mode.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Route {
    private final List<LatLng> points = new ArrayList<>();
    private int distanceValue;
    private int durationValue;

    public void addPoints(List<LatLng> points) {
        this.points.addAll(points);
    }

    public List<LatLng> getPoints() {
        return points;
    }

    /** Metres. */
    public int getDistanceValue() {
        return distanceValue;
    }

    public void setDistanceValue(int distanceValue) {
        this.distanceValue = distanceValue;
    }

    /** Seconds. */
    public int getDurationValue() {
        return durationValue;
    }

    public void setDurationValue(int durationValue) {
        this.durationValue = durationValue;
    }
}
