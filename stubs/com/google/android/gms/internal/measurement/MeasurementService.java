/* Stand-in for Firebase Analytics' internal measurement service (not served; the code names only the field `FirebaseAnalytics.a` that holds it): records nothing. */
package com.google.android.gms.internal.measurement;

public final class MeasurementService {

    private final SessionSettings sessionSettings = new SessionSettings();

    /**
     * The session settings of the in-app measurement.
     */
    public SessionSettings d() {
        return sessionSettings;
    }

    /**
     * Session timing settings; the stand-in keeps no sessions, so it drops them.
     */
    public static final class SessionSettings {

        /**
         * setMinimumSessionDuration(milliseconds).
         */
        public void a(long milliseconds) {
        }

        /**
         * setSessionTimeoutDuration(milliseconds).
         */
        public void b(long milliseconds) {
        }
    }
}
