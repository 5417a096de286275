/* Stand-in for ExoPlayer 2.9's source.TrackGroupArray (not served): the player's track groups. */
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {

    /** An array with no groups. */
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    /** The number of groups. */
    public final int length;
    private final TrackGroup[] trackGroups;

    public TrackGroupArray(TrackGroup... trackGroups) {
        this.trackGroups = trackGroups;
        this.length = trackGroups.length;
    }

    public TrackGroup get(int index) {
        return trackGroups[index];
    }
}
