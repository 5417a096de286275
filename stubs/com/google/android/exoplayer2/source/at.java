/* Stand-in for ExoPlayer 2.9's source.SingleSampleMediaSource (not served; ProGuard name `at`): holds its Uri. */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.n;

public final class at implements MediaSource {

    /** The sample's Uri. */
    public final Uri uri;

    public at(Uri uri, n dataSourceFactory, Format format) {
        this.uri = uri;
    }
}
