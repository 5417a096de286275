package ir.zenvanex.zenvanex.mvvm.view.customviews;

/**
 * Keeps the player view and adds no methods or overrides of its own.
 */
final class PlayerControlsListener implements com.google.android.exoplayer2.a.e {
    final PlayerView playerView;

    /**
     * Constructor
     */
    PlayerControlsListener(PlayerView view) {
        playerView = view;
    }
}
