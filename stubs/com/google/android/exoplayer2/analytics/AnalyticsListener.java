/* Stand-in for ExoPlayer 2.9's analytics.AnalyticsListener (not served): every real method is a default, none is called. */
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
}
