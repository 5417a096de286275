/* Stand-in for ExoPlayer 2.9's text.CaptionStyleCompat (not served; ProGuard name `a_2`): holds the style. */
package com.google.android.exoplayer2.text;

import android.graphics.Typeface;

public final class a_2 {

    public final int foregroundColor, backgroundColor, windowColor, edgeType, edgeColor;
    public final Typeface typeface;

    public a_2(int foregroundColor, int backgroundColor, int windowColor, int edgeType,
               int edgeColor, Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }
}
