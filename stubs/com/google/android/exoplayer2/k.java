/* Stand-in for ExoPlayer 2.9's ExoPlayerFactory (not served; ProGuard name `k`): builds the stand-in player. */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.d.e;

public final class k {

    private k() {
    }

    /**
     * newSimpleInstance(Context, TrackSelector): a player that holds state and decodes nothing.
     */
    public static aq a(Context context, e trackSelector) {
        return new aq(context, trackSelector);
    }
}
