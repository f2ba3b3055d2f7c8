// Stand-in for Google Play services maps (com.google.android.gms.maps), whose map renderer needs
// Google Play services, which cannot be had here. Plain and drawing nothing: it keeps what the app
// puts on the map so that the app runs and a test can read it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    /**
     * The stand-in has no map view, so bounds are fitted into a square viewport of this many
     * pixels (256 pixels show the whole world at zoom 0).
     */
    private static final int VIEWPORT = 1024;
    private static final float MAX_ZOOM = 21.0F;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(current -> new CameraPosition(latLng, current.zoom));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(current -> new CameraPosition(bounds.getCenter(), fitZoom(bounds, padding)));
    }

    private static float fitZoom(LatLngBounds bounds, int padding) {
        double size = Math.max(1, VIEWPORT - 2 * padding);
        double lngFraction = ((bounds.northeast.longitude - bounds.southwest.longitude) + 360.0D) % 360.0D / 360.0D;
        double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double fraction = Math.max(lngFraction, latFraction);
        if (fraction <= 0) {
            return MAX_ZOOM;
        }
        return (float) Math.max(0, Math.min(MAX_ZOOM, Math.log(size / (256 * fraction)) / Math.log(2)));
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0D, Math.min(85.0D, latitude))));
        return 0.5D * Math.log((1 + sin) / (1 - sin));
    }
}
