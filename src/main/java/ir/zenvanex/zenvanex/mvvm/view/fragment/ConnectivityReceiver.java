package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ir.zenvanex.zenvanex.util.AppUtils;

/**
 * Reloads the home sections when the device gets a connection back. The sticky broadcast
 * delivered at registration only reports the current state and reloads nothing.
 */
final class ConnectivityReceiver extends BroadcastReceiver {
    final HomeFragment fragment;

    ConnectivityReceiver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (isInitialStickyBroadcast()) {
            return;
        }
        // The pager is made in onCreate, before the receiver is registered in onCreateView.
        if (AppUtils.isNetworkAvailable(context) && fragment.presenter != null) {
            // This runs on every connectivity broadcast while a network is up, so a network switch
            // reloads again.
            fragment.presenter.reset();
        }
    }
}
