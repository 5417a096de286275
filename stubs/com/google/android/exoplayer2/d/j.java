/* Stand-in for ExoPlayer 2.9's trackselection.DefaultTrackSelector.ParametersBuilder (not served; ProGuard name `d.j`): the 20 values, open to change. */
package com.google.android.exoplayer2.d;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.Map;

public final class j {

    public SparseArray<Map<TrackGroupArray, Object>> a;
    public SparseBooleanArray b;
    public String c, d;
    public boolean e;
    public int f;
    public boolean g, h_3, i, j;
    public int k, l, m, n;
    public boolean o, p;
    public int q, r;
    public boolean s;
    public int t;

    /**
     * Starts from the given parameters (the second argument only stands for the synthetic
     * accessor's marker).
     */
    public j(h initialValues, byte unused) {
        a = initialValues.a;
        b = initialValues.b;
        c = initialValues.c;
        d = initialValues.d;
        e = initialValues.e;
        f = initialValues.f;
        g = initialValues.g;
        h_3 = initialValues.h;
        i = initialValues.i;
        j = initialValues.j;
        k = initialValues.k;
        l = initialValues.l;
        m = initialValues.m;
        n = initialValues.n;
        o = initialValues.o;
        p = initialValues.p;
        q = initialValues.q;
        r = initialValues.r;
        s = initialValues.s;
        t = initialValues.t;
    }
}
