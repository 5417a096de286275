package ir.zenvanex.zenvanex.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps the last known connectivity in a static flag for code without a context, such as the
 * cache interceptor. It assumes a connection until the first CONNECTIVITY_ACTION broadcast says
 * otherwise.
 */
public class NetworkStateReceiver extends BroadcastReceiver {
    /**
     * onReceive runs on the main thread; volatile makes its write visible at once to other threads
     * calling isConnected.
     */
    private static volatile boolean connected = true;

    public static boolean isConnected() {
        return connected;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        connected = AppUtils.isNetworkAvailable(context);
    }
}
