// Stand-in for Google Play services (com.google.android.gms.common), which cannot be had here. The
// stand-in maps (com.google.android.gms.maps) need no services, so they are always available.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
