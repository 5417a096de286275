/*
 * Pairs a listener with a connectivity receiver and keeps the last connect time, which that
 * receiver uses to drop repeated events.
 */
package net.melsafen.jhub.jstore.activity;

import android.content.BroadcastReceiver;

public final class NetworkMonitor {
    NetworkListener listener;
    BroadcastReceiver receiver = new NetworkReceiver(this);
    long lastConnectTime;

    public NetworkMonitor(NetworkListener networkListener) {
        super();
        listener = networkListener;
    }
}
