// Stand-in for Google Analytics (com.google.android.gms.analytics), a tracking service that cannot
// be had here. Sends nothing: it keeps the hits that were sent, for a test to read.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** Builds hits as the parameter maps Tracker.send takes, under the Measurement Protocol keys. */
public class HitBuilders {

    protected static class HitBuilder<T extends HitBuilder> {
        private final Map<String, String> params = new HashMap<>();

        @SuppressWarnings("unchecked")
        public final T set(String paramName, String paramValue) {
            params.put(paramName, paramValue);
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder(String category, String action) {
            set("&t", "event");
            set("&ec", category);
            set("&ea", action);
        }
    }
}
