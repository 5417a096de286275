/* Stand-in for ExoPlayer 2.9's source.TrackGroup (not served): a group's formats. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

public final class TrackGroup {

    /** The number of tracks. */
    public final int length;
    private final Format[] formats;

    /**
     * Accepts zero formats, which ExoPlayer's TrackGroup rejects.
     */
    public TrackGroup(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
    }

    public Format getFormat(int index) {
        return formats[index];
    }
}
