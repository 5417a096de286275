/* Stand-in for ExoPlayer 2.9's PlaybackParameters (not served; ProGuard name `as`): a type only. */
package com.google.android.exoplayer2;

public final class as {
}
