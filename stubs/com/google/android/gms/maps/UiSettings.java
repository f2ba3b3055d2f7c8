// Stand-in for Google Play services maps (com.google.android.gms.maps), whose map renderer needs
// Google Play services, which cannot be had here. Plain and drawing nothing: it keeps what the app
// puts on the map so that the app runs and a test can read it.
package com.google.android.gms.maps;

/** The map's UI switches; with nothing drawn, the stand-in has nothing to switch. */
public final class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMapToolbarEnabled(boolean enabled) {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }
}
