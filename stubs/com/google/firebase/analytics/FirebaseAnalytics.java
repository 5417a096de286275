/* Stand-in for Firebase Analytics' FirebaseAnalytics (not served): keeps no sessions, records nothing and sends nothing. */
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * The one instance for the process.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null)
            instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * The shortest activity, in milliseconds, that counts as a session; the stand-in drops it.
     */
    public void setMinimumSessionDuration(long milliseconds) {
    }

    /**
     * The idle time, in milliseconds, after which a session ends; the stand-in drops it.
     */
    public void setSessionTimeoutDuration(long milliseconds) {
    }
}
