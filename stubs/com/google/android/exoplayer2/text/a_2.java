/* Stand-in for ExoPlayer 2.9's text.CaptionStyleCompat (not served; ProGuard name `a_2`): a type only. */
package com.google.android.exoplayer2.text;

import android.graphics.Typeface;

public final class a_2 {

    public a_2(int foregroundColor, int backgroundColor, int windowColor, int edgeType,
               int edgeColor, Typeface typeface) {
    }
}
