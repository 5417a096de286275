/* Stand-in for ExoPlayer 2.9's util.Assertions (not served; ProGuard name `a_2`). */
package com.google.android.exoplayer2.util;

public final class a_2 {

    private a_2() {
    }

    /**
     * checkNotNull.
     */
    public static <T> T a(T reference) {
        if (reference == null)
            throw new NullPointerException();
        return reference;
    }
}
