/* Stand-in for ExoPlayer 2.9's source.hls.HlsMediaSource (not served): loads no playlist. */
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public final class HlsMediaSource implements MediaSource {

    /**
     * Drops every argument; ExoPlayer's keeps them.
     */
    public HlsMediaSource(Uri uri, DefaultHttpDataSourceFactory dataSourceFactory, Handler eventHandler) {
    }
}
