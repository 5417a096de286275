/* Stand-in for ExoPlayer 2.9's trackselection.AdaptiveTrackSelection.Factory (not served; ProGuard name `d.b`): holds its bandwidth meter. */
package com.google.android.exoplayer2.d;

import com.google.android.exoplayer2.upstream.k;

public final class b {

    /** The meter the selections would adapt to. */
    public final k bandwidthMeter;

    public b(k bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }
}
