// Stand-in for Google Play services maps (com.google.android.gms.maps), whose map renderer needs
// Google Play services, which cannot be had here. Plain and drawing nothing: it keeps what the app
// puts on the map so that the app runs and a test can read it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move, made by CameraUpdateFactory: the position the camera goes to. */
public final class CameraUpdate {
    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    /** Works out the new position from the current one. */
    interface Move {
        CameraPosition apply(CameraPosition current);
    }
}
