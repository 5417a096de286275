/* Stand-in for ExoPlayer 2.9's SimpleExoPlayer (not served): holds its source, state and listeners, decodes nothing. */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements Player {

    private final CopyOnWriteArraySet<AnalyticsListener> analyticsListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    private final Handler eventHandler;
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int windowIndex;
    private long position;
    private TrackGroupArray trackGroups = TrackGroupArray.EMPTY;

    SimpleExoPlayer(Context context, TrackSelector trackSelector) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        eventHandler = new Handler(looper);
        // A new selection only tells the listeners again that the tracks changed.
        trackSelector.init(() -> eventHandler.post(this::notifyTracksChanged));
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        // Listeners are not told, unlike ExoPlayer, which reports the change through
        // onPlayerStateChanged.
        this.playWhenReady = playWhenReady;
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /**
     * Keeps the listener; nothing is reported to it.
     */
    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    /**
     * Keeps the source; with nothing to load, the player is ready at once, and the listeners hear
     * of it (and of the empty track groups) on the player's looper.
     */
    public void prepare(MediaSource mediaSource, boolean resetPosition) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            windowIndex = 0;
            position = 0;
        }
        trackGroups = TrackGroupArray.EMPTY;
        eventHandler.post(() -> {
            notifyTracksChanged();
            // Goes straight from idle to ready; ExoPlayer passes through buffering first.
            playbackState = STATE_READY;
            for (Player.EventListener listener : listeners)
                listener.onPlayerStateChanged(playWhenReady, playbackState);
        });
    }

    public void seekTo(int windowIndex, long positionMs) {
        // No bounds check; ExoPlayer throws IllegalSeekPositionException for a window outside the
        // timeline.
        this.windowIndex = windowIndex;
        this.position = positionMs;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    /**
     * Nothing plays, so it stays where the last seek put it.
     */
    public long getCurrentPosition() {
        return position;
    }

    public TrackGroupArray getCurrentTrackGroups() {
        return trackGroups;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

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
     * Drops the source and the listeners; the player is not used again.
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

    private void notifyTracksChanged() {
        for (Player.EventListener listener : listeners)
            listener.onTracksChanged(trackGroups, new TrackSelectionArray());
    }
}
