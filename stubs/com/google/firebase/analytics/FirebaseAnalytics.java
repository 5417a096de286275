/* Stand-in for Firebase Analytics' FirebaseAnalytics (not served; real class name, fields under ProGuard names): records nothing and sends nothing. */
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.MeasurementService;
import com.google.android.gms.internal.measurement.b;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    /** The in-app measurement service (`zzacw`). */
    public final MeasurementService a = new MeasurementService();
    /** The measurement client, used when `c` is set (`zzabk`). */
    public final b b_3 = new b();
    /** Whether to go through the measurement client (`zzabl`); the stand-in uses the service. */
    public final boolean c;

    private FirebaseAnalytics() {
        c = false;
    }

    /**
     * The one instance for the process.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null)
            instance = new FirebaseAnalytics();
        return instance;
    }
}
