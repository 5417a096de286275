/* Stand-in for ExoPlayer 2.9's trackselection.TrackSelector (not served): tells the player when its selections are no longer valid. */
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {

    private InvalidationListener listener;

    /**
     * Called by the player it is given to (the real one also takes the player's bandwidth meter).
     */
    public final void init(InvalidationListener listener) {
        this.listener = listener;
    }

    protected final void invalidate() {
        if (listener != null)
            listener.onTrackSelectionsInvalidated();
    }

    /**
     * Told when the selections are no longer valid.
     */
    public interface InvalidationListener {

        void onTrackSelectionsInvalidated();
    }
}
