// Stand-in for Google Play services maps (com.google.android.gms.maps), whose map renderer needs
// Google Play services, which cannot be had here. Plain and drawing nothing: it keeps what the app
// puts on the map so that the app runs and a test can read it.
package com.google.android.gms.maps;

/** The map's UI switches; the stand-in only keeps them. */
public final class UiSettings {
    private boolean zoomControlsEnabled;
    private boolean mapToolbarEnabled = true;
    private boolean allGesturesEnabled = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    /** Stand-in only (the library asks per gesture): whether setAllGesturesEnabled left them on. */
    public boolean isAllGesturesEnabled() {
        return allGesturesEnabled;
    }
}
