/* Stand-in for ExoPlayer 2.9's text.CaptionStyleCompat (not served): a type and the edge type the code uses. */
package com.google.android.exoplayer2.text;

import android.graphics.Typeface;

public final class CaptionStyleCompat {

    /** Character edges are outlined. */
    public static final int EDGE_TYPE_OUTLINE = 1;

    /**
     * Drops every value; ExoPlayer's keeps them.
     */
    public CaptionStyleCompat(int foregroundColor, int backgroundColor, int windowColor, int edgeType,
                              int edgeColor, Typeface typeface) {
    }
}
