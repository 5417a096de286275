/* Stand-in for ExoPlayer 2.9's ui.SubtitleView (not served): a View that holds its caption style and text size; draws no cues. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.text.a_2;

public final class SubtitleView extends View {

    private a_2 style;
    private float fractionalTextSize = 0.0533f;

    public SubtitleView(Context context) {
        this(context, null);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyle(a_2 style) {
        this.style = style;
    }

    /**
     * The text size as a fraction of the view's height.
     */
    public void setFractionalTextSize(float fractionOfHeight) {
        this.fractionalTextSize = fractionOfHeight;
    }
}
