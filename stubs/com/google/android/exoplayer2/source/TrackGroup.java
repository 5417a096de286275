/* Stand-in for ExoPlayer 2.9's source.TrackGroup (not served; the code reads only its fields `a` and `b`). */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

public final class TrackGroup {

    /** The number of tracks (`length`). */
    public int a;
    /** The tracks' formats (`formats`). */
    public Format[] b;
}
