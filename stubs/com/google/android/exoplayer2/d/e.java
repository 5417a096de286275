/* Stand-in for ExoPlayer 2.9's trackselection.DefaultTrackSelector (not served; ProGuard name `d.e`): holds its parameters, selects nothing. */
package com.google.android.exoplayer2.d;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.concurrent.atomic.AtomicReference;

public class e {

    /** The current parameters (`parametersReference`). */
    public final AtomicReference<h> a;
    /** Told when the selections are no longer valid (`listener`, set by the player). */
    public InvalidationListener c;

    public e(b adaptiveTrackSelectionFactory) {
        // Parameters.DEFAULT
        a = new AtomicReference<>(new h(new SparseArray<>(), new SparseBooleanArray(), null, null,
                false, 0, false, false, false, true,
                Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE,
                true, true, Integer.MAX_VALUE, Integer.MAX_VALUE, true, 0));
    }

    /**
     * getParameters.
     */
    public h a() {
        return a.get();
    }

    /**
     * TrackSelector.InvalidationListener.
     */
    public interface InvalidationListener {

        /**
         * onTrackSelectionsInvalidated.
         */
        void a();
    }
}
