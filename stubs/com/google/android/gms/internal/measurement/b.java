/* Stand-in for Firebase Analytics' internal measurement client (not served; ProGuard name `b`): runs nothing and sends nothing. */
package com.google.android.gms.internal.measurement;

public final class b {

    /**
     * Would queue the task for the measurement client; the stand-in drops it.
     */
    public void a(Runnable task) {
    }
}
