/* Stand-in for ExoPlayer 2.9's Format (not served; real class name, members under ProGuard names): holds values. */
package com.google.android.exoplayer2;

public final class Format {

    /** A value that is not set. */
    public static final int NO_VALUE = -1;

    /** The average bitrate in bits per second (`bitrate`). */
    public final int c;
    /** The video height in pixels (`height`). */
    public final int l;

    Format(int bitrate, int height) {
        this.c = bitrate;
        this.l = height;
    }

    /**
     * createTextSampleFormat: a text track format, with no bitrate and no height.
     */
    public static Format a(String sampleMimeType, int selectionFlags, String language, int accessibilityChannel) {
        return new Format(NO_VALUE, NO_VALUE);
    }
}
