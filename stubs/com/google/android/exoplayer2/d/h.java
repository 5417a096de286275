/* Stand-in for ExoPlayer 2.9's trackselection.DefaultTrackSelector.Parameters (not served; ProGuard name `d.h`): the 20 values in the 2.9 order. */
package com.google.android.exoplayer2.d;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.Map;
import java.util.Objects;

public final class h {

    final SparseArray<Map<TrackGroupArray, Object>> a;
    final SparseBooleanArray b;
    final String c, d;
    final boolean e;
    final int f;
    final boolean g, h, i, j;
    final int k, l, m, n;
    final boolean o, p;
    final int q, r;
    final boolean s;
    final int t;

    /**
     * selectionOverrides, rendererDisabledFlags, preferredAudioLanguage, preferredTextLanguage,
     * selectUndeterminedTextLanguage, disabledTextTrackSelectionFlags, forceLowestBitrate,
     * forceHighestSupportedBitrate, allowMixedMimeAdaptiveness, allowNonSeamlessAdaptiveness,
     * maxVideoWidth, maxVideoHeight, maxVideoFrameRate, maxVideoBitrate,
     * exceedVideoConstraintsIfNecessary, exceedRendererCapabilitiesIfNecessary, viewportWidth,
     * viewportHeight, viewportOrientationMayChange, tunnelingAudioSessionId.
     */
    public h(SparseArray<Map<TrackGroupArray, Object>> a, SparseBooleanArray b, String c, String d,
             boolean e, int f, boolean g, boolean h, boolean i, boolean j, int k, int l, int m,
             int n, boolean o, boolean p, int q, int r, boolean s, int t) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        h other = (h) obj;
        return e == other.e && f == other.f && g == other.g && h == other.h && i == other.i
                && j == other.j && k == other.k && l == other.l && m == other.m && n == other.n
                && o == other.o && p == other.p && q == other.q && r == other.r && s == other.s
                && t == other.t && Objects.equals(c, other.c) && Objects.equals(d, other.d)
                && Objects.equals(a, other.a) && Objects.equals(b, other.b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t);
    }
}
