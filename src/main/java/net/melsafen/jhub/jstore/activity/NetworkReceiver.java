/*
 * Handles connectivity broadcasts by checking whether the active network is connected and, if it
 * is, notifying the monitor's listener. A connected event that comes within 1500 ms of the
 * previous one is dropped, so a burst of broadcasts produces a single callback.
 */
package net.melsafen.jhub.jstore.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.melsafen.jhub.CharkhoneSdkApp;

final class NetworkReceiver extends BroadcastReceiver {
    final NetworkMonitor owner;

    NetworkReceiver(NetworkMonitor networkMonitor) {
        super();
        owner = networkMonitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // Without the network-state permission the active network cannot be queried, so the
            // broadcast is ignored.
            if (!CharkhoneSdkApp
                    .hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                return;
            }
            try {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();
                if (activeNetworkInfo != null
                        && activeNetworkInfo.isConnected()) {
                    // lastConnectTime starts at zero, so the first connected event always passes
                    // the check. Math.abs keeps the gap positive if the clock moves backward. For
                    // example, a connect 800 ms after the last one still updates lastConnectTime
                    // but does not call onConnected.
                    long elapsed = Math.abs(System.currentTimeMillis()
                            - owner.lastConnectTime);
                    owner.lastConnectTime = System.currentTimeMillis();
                    if (elapsed > 1500L && owner.listener != null) {
                        owner.listener.onConnected();
                    }
                }
                return;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            return;
        }
    }
}
