/* Stand-in for ExoPlayer 2.9's source.MergingMediaSource (not served): holds the sources it merges. */
package com.google.android.exoplayer2.source;

public final class MergingMediaSource implements MediaSource {

    /** The merged sources, in order. */
    public final MediaSource[] mediaSources;

    public MergingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
    }
}
