// Stand-in for Google Analytics (com.google.android.gms.analytics), a tracking service that cannot
// be had here. Sends nothing: it keeps the hits that were sent, for a test to read.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final List<Map<String, String>> sentHits = new ArrayList<>();

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** No hit leaves the device, so the tracker configuration (the tracking id) is not read. */
    public Tracker newTracker(int configResId) {
        return new Tracker(this);
    }

    /** Hits are kept as they are sent, so none waits to be dispatched. */
    public void dispatchLocalHits() {
    }

    /** Stand-in only: every hit sent by this instance's trackers, oldest first. */
    public List<Map<String, String>> getSentHits() {
        return sentHits;
    }
}
