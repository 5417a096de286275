/* Stand-in for ExoPlayer 2.9's SimpleExoPlayer (not served; ProGuard name `aq`): holds its source, state and listeners, decodes nothing. */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.a.AnalyticsCollector;
import com.google.android.exoplayer2.d.e;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.concurrent.CopyOnWriteArraySet;

public class aq {

    /** Playback states, as Player.STATE_*. */
    static final int STATE_IDLE = 1;
    static final int STATE_READY = 3;

    /** The analytics listeners (`analyticsCollector`). */
    public final AnalyticsCollector i = new AnalyticsCollector();

    private final CopyOnWriteArraySet<af> listeners = new CopyOnWriteArraySet<>();
    private final Handler eventHandler;
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int windowIndex;
    private long position;
    private TrackGroupArray trackGroups = TrackGroupArray.EMPTY;

    aq(Context context, e trackSelector) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        eventHandler = new Handler(looper);
        // A new selection only tells the listeners again that the tracks changed.
        trackSelector.c = () -> eventHandler.post(this::notifyTracksChanged);
    }

    /**
     * setPlayWhenReady.
     */
    public void a(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /**
     * addListener.
     */
    public void a(af listener) {
        listeners.add(listener);
    }

    /**
     * prepare(mediaSource, resetPosition): keeps the source; with nothing to load, the player is
     * ready at once, and the listeners hear of it (and of the empty track groups) on the
     * player's looper.
     */
    public void a(MediaSource mediaSource, boolean resetPosition) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            windowIndex = 0;
            position = 0;
        }
        trackGroups = TrackGroupArray.EMPTY;
        eventHandler.post(() -> {
            notifyTracksChanged();
            playbackState = STATE_READY;
            for (af listener : listeners)
                listener.a_(playbackState);
        });
    }

    /**
     * seekTo(windowIndex, positionMs).
     */
    public void a(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.position = positionMs;
    }

    /**
     * getCurrentWindowIndex.
     */
    public int o() {
        return windowIndex;
    }

    /**
     * getCurrentPosition: nothing plays, so it stays where the last seek put it.
     */
    public long q() {
        return position;
    }

    /**
     * getCurrentTrackGroups.
     */
    public TrackGroupArray x() {
        return trackGroups;
    }

    /**
     * getPlayWhenReady.
     */
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * getPlaybackState.
     */
    public int getPlaybackState() {
        return playbackState;
    }

    /**
     * The source last prepared: what would be playing.
     */
    public MediaSource getMediaSource() {
        return mediaSource;
    }

    /**
     * release: drops the source and the listeners; the player is not used again.
     */
    public void release() {
        mediaSource = null;
        listeners.clear();
    }

    /**
     * A no-argument call the code makes at setup; its meaning is not evident. Does nothing.
     */
    public void A() {
    }

    /**
     * A no-argument call the code makes at setup; its meaning is not evident. Does nothing.
     */
    public void B() {
    }

    private void notifyTracksChanged() {
        for (af listener : listeners)
            listener.a();
    }
}
