/* Stand-in for ExoPlayer 2.9's upstream.DefaultBandwidthMeter (not served; ProGuard name `k`): measures nothing. */
package com.google.android.exoplayer2.upstream;

public final class k {
}
