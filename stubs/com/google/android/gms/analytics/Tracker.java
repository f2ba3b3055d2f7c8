// Stand-in for Google Analytics (com.google.android.gms.analytics), a tracking service that cannot
// be had here. Sends nothing: it keeps the hits that were sent, for a test to read.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters set on the tracker go with every later hit; a hit's own parameters win over them.
 */
public class Tracker {
    private final GoogleAnalytics analytics;
    private final Map<String, String> params = new HashMap<>();

    Tracker(GoogleAnalytics analytics) {
        this.analytics = analytics;
    }

    public void set(String key, String value) {
        params.put(key, value);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(params);
        sent.putAll(hit);
        analytics.getSentHits().add(sent);
    }
}
