/* Stand-in for ExoPlayer 2.9's upstream.DefaultBandwidthMeter (not served): measures nothing. */
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
