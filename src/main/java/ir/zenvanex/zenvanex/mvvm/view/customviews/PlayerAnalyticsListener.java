package ir.zenvanex.zenvanex.mvvm.view.customviews;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * The player's analytics listener: it keeps the player view and overrides none of the callbacks.
 */
final class PlayerAnalyticsListener implements AnalyticsListener {
    final PlayerView playerView;

    /**
     * Constructor
     */
    PlayerAnalyticsListener(PlayerView view) {
        playerView = view;
    }
}
