/* Stand-in for ExoPlayer 2.9's analytics.AnalyticsCollector (not served): holds the listeners, reports nothing. */
package com.google.android.exoplayer2.analytics;

import java.util.concurrent.CopyOnWriteArraySet;

public final class AnalyticsCollector {

    private final CopyOnWriteArraySet<AnalyticsListener> listeners = new CopyOnWriteArraySet<>();

    public void addListener(AnalyticsListener listener) {
        listeners.add(listener);
    }
}
