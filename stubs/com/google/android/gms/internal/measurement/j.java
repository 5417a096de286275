/* Stand-in for Firebase Analytics' internal task that sets the minimum session duration (not served; ProGuard name `j`): does nothing. */
package com.google.android.gms.internal.measurement;

public final class j implements Runnable {

    public j(b client) {
    }

    @Override
    public void run() {
    }
}
