package ir.zenvanex.zenvanex.mvvm.view.customviews;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Keeps the player view and adds no methods or overrides of its own.
 */
final class PlayerControlsListener implements AnalyticsListener {
    final PlayerView playerView;

    /**
     * Constructor
     */
    PlayerControlsListener(PlayerView view) {
        playerView = view;
    }
}
