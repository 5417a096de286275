/* Stand-in for ExoPlayer 2.9's analytics.AnalyticsCollector (not served; the code names only its field `a`): holds the listeners, reports nothing. */
package com.google.android.exoplayer2.a;

import java.util.concurrent.CopyOnWriteArraySet;

public final class AnalyticsCollector {

    /** The analytics listeners (`listeners`). */
    public final CopyOnWriteArraySet<e> a = new CopyOnWriteArraySet<>();
}
