// Stand-in for Google-Directions-Android (com.directions.route): not served, and a client of the
// Google Directions web service, which cannot be had here. With no network it makes one route
// through the given waypoints: straight legs, haversine distance, and a duration at an average
// speed for the travel mode.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Routing extends AbstractRouting {

    private static final double EARTH_RADIUS = 6371000.0D;

    private final TravelMode travelMode;
    private final List<LatLng> waypoints;

    private Routing(Builder builder) {
        super(builder.listener);
        this.travelMode = builder.travelMode;
        this.waypoints = builder.waypoints;
    }

    @Override
    protected Route findRoute() throws RouteException {
        if (waypoints.size() < 2) {
            throw new RouteException("A route needs at least two waypoints");
        }
        double metres = 0;
        for (int i = 1; i < waypoints.size(); i++) {
            metres += haversine(waypoints.get(i - 1), waypoints.get(i));
        }
        Route route = new Route();
        route.addPoints(waypoints);
        route.setDistanceValue((int) Math.round(metres));
        route.setDurationValue((int) Math.round(metres / (travelMode.speed / 3.6D)));
        return route;
    }

    private static double haversine(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public static class Builder {
        private TravelMode travelMode = TravelMode.DRIVING;
        private List<LatLng> waypoints = new ArrayList<>();
        private RoutingListener listener;

        public Builder travelMode(TravelMode travelMode) {
            this.travelMode = travelMode;
            return this;
        }

        public Builder waypoints(LatLng... points) {
            waypoints = new ArrayList<>(Arrays.asList(points));
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        /** The Directions API key; the stand-in asks no service, so it is not used. */
        public Builder key(String key) {
            return this;
        }

        public Routing build() {
            return new Routing(this);
        }
    }
}
