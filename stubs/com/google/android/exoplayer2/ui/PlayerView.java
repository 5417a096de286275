/* Stand-in for ExoPlayer 2.9's ui.PlayerView (not served): a FrameLayout with a SubtitleView child; renders no video. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {

    private final SubtitleView subtitleView;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        subtitleView = new SubtitleView(context);
        addView(subtitleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Ignores the player; ExoPlayer's view attaches it and renders its video.
     */
    public void setPlayer(Player player) {
    }

    /**
     * AspectRatioFrameLayout's modes: 0 fit, 1 fixed width, 2 fixed height, 3 fill, 4 zoom.
     */
    public void setResizeMode(int resizeMode) {
    }

    public void setRewindIncrementMs(int rewindMs) {
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }
}
