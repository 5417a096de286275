/*
 * Callback that NetworkReceiver invokes when the device gains a network connection.
 */
package net.melsafen.jhub.jstore.activity;

public interface NetworkListener {
    void onConnected();
}
