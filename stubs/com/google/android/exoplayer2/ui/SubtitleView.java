/* Stand-in for ExoPlayer 2.9's ui.SubtitleView (not served): a View that draws no cues. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.text.CaptionStyleCompat;

public final class SubtitleView extends View {

    public SubtitleView(Context context) {
        super(context);
    }

    /**
     * Style dropped; ExoPlayer's applies it.
     */
    public void setStyle(CaptionStyleCompat style) {
    }

    /**
     * The text size as a fraction of the view's height.
     */
    public void setFractionalTextSize(float fractionOfHeight) {
    }
}
