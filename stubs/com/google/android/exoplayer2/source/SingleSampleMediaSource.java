/* Stand-in for ExoPlayer 2.9's source.SingleSampleMediaSource (not served): holds its Uri. */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public final class SingleSampleMediaSource implements MediaSource {

    /** The sample's Uri. */
    public final Uri uri;

    /**
     * Factory and format are dropped; ExoPlayer keeps them.
     */
    public SingleSampleMediaSource(Uri uri, DefaultHttpDataSourceFactory dataSourceFactory, Format format) {
        this.uri = uri;
    }
}
