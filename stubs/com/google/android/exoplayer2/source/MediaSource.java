/* Stand-in for ExoPlayer 2.9's source.MediaSource (not served): a type only; nothing is loaded. */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
