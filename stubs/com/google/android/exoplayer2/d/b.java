/* Stand-in for ExoPlayer 2.9's trackselection.AdaptiveTrackSelection.Factory (not served; ProGuard name `d.b`): a type only; adapts nothing. */
package com.google.android.exoplayer2.d;

import com.google.android.exoplayer2.upstream.k;

public final class b {

    public b(k bandwidthMeter) {
    }
}
