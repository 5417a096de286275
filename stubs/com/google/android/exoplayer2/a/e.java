/* Stand-in for ExoPlayer 2.9's analytics.AnalyticsListener (not served; ProGuard name `a.e`): every real method is a default, none is called. */
package com.google.android.exoplayer2.a;

public interface e {
}
