/* Stand-in for ExoPlayer 2.9's Player (not served): its playback states and its EventListener. */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {

    /** Playback states. */
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /**
     * Listens to player events; as in 2.9, every method is a default.
     */
    interface EventListener {

        /**
         * The player's track groups changed.
         */
        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        /**
         * The playback state changed: one of the STATE_* values.
         */
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }
    }
}
