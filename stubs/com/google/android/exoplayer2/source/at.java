/* Stand-in for ExoPlayer 2.9's source.SingleSampleMediaSource (not served; ProGuard name `at`): holds its Uri, factory and format. */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.n;

public final class at implements MediaSource {

    /** The sample's Uri. */
    public final Uri uri;
    /** The factory that would open the sample. */
    public final n dataSourceFactory;
    /** The sample's format. */
    public final Format format;

    public at(Uri uri, n dataSourceFactory, Format format) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.format = format;
    }
}
