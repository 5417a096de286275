/* Stand-in for ExoPlayer 2.9's source.TrackGroupArray (not served; the code reads only its fields `b` and `c`). */
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {

    /** An array with no groups. */
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    /** The number of groups (`length`). */
    public final int b;
    /** The groups (`trackGroups`). */
    public final TrackGroup[] c;

    public TrackGroupArray(TrackGroup... trackGroups) {
        this.c = trackGroups;
        this.b = trackGroups.length;
    }
}
