/* Stand-in for ExoPlayer 2.9's source.hls.HlsMediaSource (not served; ProGuard name `hls.n`): loads no playlist. */
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSource;

public final class n implements MediaSource {

    public n(Uri uri, com.google.android.exoplayer2.upstream.n dataSourceFactory, Handler eventHandler) {
    }
}
