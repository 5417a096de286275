/* Stand-in for ExoPlayer 2.9's Player.EventListener (not served; ProGuard name `af`). */
package com.google.android.exoplayer2;

public interface af {

    /**
     * onTracksChanged: the player's track groups changed.
     */
    void a();

    /**
     * onPlayerStateChanged, by state: 1 idle, 2 buffering, 3 ready, 4 ended.
     */
    void a_(int playbackState);

    /**
     * onPlaybackParametersChanged.
     */
    void a(as playbackParameters);
}
