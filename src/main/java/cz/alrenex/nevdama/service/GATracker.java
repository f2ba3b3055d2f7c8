/*
 * Holds an analytics Tracker, given at construction, in a public mutable field.
 */
package cz.alrenex.nevdama.service;

import com.google.android.gms.analytics.Tracker;

public class GATracker {

    public Tracker tracker;

    public GATracker(Tracker t) {
        this.tracker = t;
    }
}
