/* Stand-in for ExoPlayer 2.9's Format (not served): holds values. */
package com.google.android.exoplayer2;

public final class Format {

    /** A value that is not set. */
    public static final int NO_VALUE = -1;

    /** The average bitrate in bits per second. */
    public final int bitrate;
    /** The video height in pixels. */
    public final int height;

    Format(int bitrate, int height) {
        this.bitrate = bitrate;
        this.height = height;
    }

    /**
     * A text track format, with no bitrate and no height.
     */
    public static Format createTextSampleFormat(String sampleMimeType, int selectionFlags, String language, int accessibilityChannel) {
        // Drops every argument; ExoPlayer's Format keeps the mime type, flags and language.
        return new Format(NO_VALUE, NO_VALUE);
    }
}
