/* Stand-in for the Play billing helper IabHelper (not served): binds the app's own billing service (net.melsafen.jhub.billing.InAppBillingService2, by BIND_ACTION) and does setup, inventory and purchase through it, under the names the app calls (a(..)). It decides nothing itself: a purchase is only what the service answers, and no signature is checked (this build has no store key). */
package com.android.billingclient.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * In-app billing v3 client: startSetup, then a(listener) for the owned items and
 * a(activity, sku, listener, payload) for a purchase, whose result comes back through
 * handleActivityResult. One asynchronous operation runs at a time.
 */
public class IabHelper {

    /**
     * Action the billing service's manifest entry declares; the intent is limited to this app's
     * package.
     */
    public static final String BIND_ACTION = "net.melsafen.jhub.billing.InAppBillingService2.BIND";
    /**
     * Request code of the purchase screen; the host activity passes its result to
     * handleActivityResult.
     */
    public static final int PURCHASE_REQUEST_CODE = 10001;

    static final String ITEM_TYPE_INAPP = "inapp";
    static final int BILLING_RESPONSE_RESULT_OK = 0;
    static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    static final int IABHELPER_BAD_RESPONSE = -1002;
    static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    static final int IABHELPER_USER_CANCELLED = -1005;
    static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
    static final int IABHELPER_UNKNOWN_ERROR = -1008;

    /**
     * Thrown when an asynchronous operation is asked for while another one runs.
     */
    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private com.android.b.a.a service;
    private ServiceConnection connection;
    private boolean setupDone;
    private boolean disposed;
    private String asyncOperation;
    private e purchaseListener;

    /**
     * The key is taken as the real helper takes it; this stand-in checks no signature with it.
     */
    public IabHelper(Context context, String base64PublicKey) {
        this.context = context.getApplicationContext();
    }

    /**
     * Binds the billing service and asks it whether in-app billing v3 is supported; the listener
     * hears the answer on the main thread, or at once when no service answers the bind action.
     */
    public void startSetup(final f listener) {
        // Nothing refuses this after dispose, though the real helper does; the listener then never
        // hears back, because onServiceConnected returns early.
        if (setupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (disposed) {
                    return;
                }
                service = com.android.b.a.b.asInterface(binder);
                if (service == null) {
                    listener.a(new h(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable."));
                    return;
                }
                int response;
                try {
                    // Only inapp is checked; the real helper also probes subscription support.
                    response = service.a(3, context.getPackageName(), ITEM_TYPE_INAPP);
                } catch (RemoteException ex) {
                    listener.a(new h(IABHELPER_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing."));
                    return;
                }
                if (response != BILLING_RESPONSE_RESULT_OK) {
                    listener.a(new h(response, "Error checking for billing v3 support."));
                    return;
                }
                setupDone = true;
                listener.a(new h(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        Intent intent = new Intent(BIND_ACTION).setPackage(context.getPackageName());
        if (context.getPackageManager().queryIntentServices(intent, 0).isEmpty()
                || !context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            connection = null;
            listener.a(new h(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
        }
    }

    /**
     * queryInventoryAsync: lists the owned in-app items on a worker thread and hands the
     * inventory (null on any failure) to the listener on the main thread.
     */
    public void a(final g listener) throws IabAsyncInProgressException {
        checkSetupDone("queryInventory");
        flagStartAsync("refresh inventory");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final i inventory = queryInventory();
                flagEndAsync();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!disposed) {
                            listener.a(inventory);
                        }
                    }
                });
            }
        }, "IabHelper inventory").start();
    }

    /**
     * launchPurchaseFlow: asks the service for a buy intent and starts it for result
     * (PURCHASE_REQUEST_CODE); the listener hears the outcome from handleActivityResult, or at
     * once when the service refuses.
     */
    public void a(Activity activity, String sku, e listener, String extraData) throws IabAsyncInProgressException {
        checkSetupDone("launchPurchaseFlow");
        flagStartAsync("launchPurchaseFlow");
        try {
            Bundle buyIntentBundle = service.a(3, context.getPackageName(), sku, ITEM_TYPE_INAPP, extraData);
            int response = getResponseCode(buyIntentBundle);
            PendingIntent pendingIntent = response == BILLING_RESPONSE_RESULT_OK
                    ? (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT") : null;
            if (pendingIntent == null) {
                flagEndAsync();
                listener.a(new h(response != BILLING_RESPONSE_RESULT_OK ? response : IABHELPER_BAD_RESPONSE, "Unable to buy item"));
                return;
            }
            purchaseListener = listener;
            // The request code is fixed here; the real helper takes it from the caller.
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), PURCHASE_REQUEST_CODE,
                    new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException ex) {
            flagEndAsync();
            purchaseListener = null;
            listener.a(new h(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."));
        } catch (RemoteException ex) {
            flagEndAsync();
            listener.a(new h(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow"));
        }
    }

    /**
     * Reads the purchase screen's answer. Success needs Activity.RESULT_OK, RESPONSE_CODE 0 and
     * purchase data that parses; anything else reaches the listener as a failure. False for
     * other request codes.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PURCHASE_REQUEST_CODE) {
            return false;
        }
        flagEndAsync();
        e listener = purchaseListener;
        purchaseListener = null;
        // After dispose this returns quietly, where the real helper throws.
        if (listener == null || disposed) {
            return true;
        }
        h result;
        if (data == null) {
            result = new h(IABHELPER_BAD_RESPONSE, "Null data in IAB result");
        } else {
            int responseCode = getResponseCode(data.getExtras());
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            if (resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
                if (purchaseData == null) {
                    result = new h(IABHELPER_UNKNOWN_ERROR, "IAB returned null purchaseData");
                } else {
                    try {
                        // The app's listener takes the result only; the purchase is read to check it.
                        new Purchase(purchaseData);
                        result = new h(BILLING_RESPONSE_RESULT_OK, "Success");
                    } catch (JSONException ex) {
                        result = new h(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data.");
                    }
                }
            } else if (resultCode == Activity.RESULT_OK) {
                result = new h(responseCode, "Problem purchasing item.");
            } else if (resultCode == Activity.RESULT_CANCELED) {
                result = new h(IABHELPER_USER_CANCELLED, "User canceled.");
            } else {
                result = new h(IABHELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response.");
            }
        }
        listener.a(result);
        return true;
    }

    /**
     * Unbinds the service; the helper cannot be used afterwards.
     */
    public void dispose() {
        disposed = true;
        setupDone = false;
        if (connection != null) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException ignored) {
                // not bound
            }
            connection = null;
        }
        service = null;
        purchaseListener = null;
    }

    /**
     * Owned in-app items page by page, or null when the service fails or answers badly.
     */
    private i queryInventory() {
        i inventory = new i();
        String continuationToken = null;
        try {
            do {
                // Lists inapp only; the real helper also lists subscriptions when supported.
                Bundle owned = service.a(3, context.getPackageName(), ITEM_TYPE_INAPP, continuationToken);
                if (getResponseCode(owned) != BILLING_RESPONSE_RESULT_OK) {
                    return null;
                }
                ArrayList<String> purchaseData = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                if (purchaseData == null) {
                    return null;
                }
                for (String json : purchaseData) {
                    Purchase purchase = new Purchase(json);
                    // Every listed purchase is kept; the real helper drops any whose signature
                    // fails.
                    inventory.b.put(purchase.sku, purchase);
                }
                continuationToken = owned.getString("INAPP_CONTINUATION_TOKEN");
            } while (!TextUtils.isEmpty(continuationToken));
        } catch (RemoteException | JSONException | RuntimeException ex) {
            return null;
        }
        return inventory;
    }

    /**
     * RESPONSE_CODE of a bundle; a null bundle (a refused caller) or a missing code is a bad
     * response.
     */
    private static int getResponseCode(Bundle bundle) {
        Object code = bundle != null ? bundle.get("RESPONSE_CODE") : null;
        // A missing RESPONSE_CODE counts as a bad response here; the real helper assumes OK.
        return code instanceof Number ? ((Number) code).intValue() : IABHELPER_BAD_RESPONSE;
    }

    private void checkSetupDone(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    private synchronized void flagStartAsync(String operation) throws IabAsyncInProgressException {
        if (asyncOperation != null) {
            throw new IabAsyncInProgressException("Can't start async operation (" + operation
                    + ") because another async operation (" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
    }

    private synchronized void flagEndAsync() {
        asyncOperation = null;
    }
}
