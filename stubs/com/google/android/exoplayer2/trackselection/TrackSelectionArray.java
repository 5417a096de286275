/* Stand-in for ExoPlayer 2.9's trackselection.TrackSelectionArray (not served): a type only; the player selects nothing. */
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
