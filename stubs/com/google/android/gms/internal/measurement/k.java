/* Stand-in for Firebase Analytics' internal task that sets the session timeout (not served; ProGuard name `k`): does nothing. */
package com.google.android.gms.internal.measurement;

public final class k implements Runnable {

    public k(b client) {
    }

    @Override
    public void run() {
    }
}
