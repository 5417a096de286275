/*
 * Fetches the calling app's owned purchases on a worker thread for the binder's purchases query.
 * It sends type, package name and continuation token to the server's purchases endpoint with the
 * saved auth token, then copies the returned sku, purchase-data and signature lists into a Bundle
 * under the INAPP_ keys. Error codes are mapped as in the other tasks: 500 to 6, other nonzero
 * values minus 250, and none or zero to 0. Missing auth, a failed request or a list of the wrong
 * type all yield code 6.
 */
package net.melsafen.jhub.billing;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.melsafen.jhub.CharkhoneSdkApp;
import net.melsafen.jhub.api.InAppApiClient;
import net.melsafen.jhub.util.PrefsStore;
import net.melsafen.jhub.jstore.config.ServerConfig;
import net.melsafen.jhub.json.ReqPurchases;
import net.melsafen.jhub.json.SonPurchaseList;

final class QueryPurchasesTask implements Callable<Object> {

    final InAppBillingBinder owner;
    final String type;
    final String packageName;
    /**
     * May be null on a first query; it is passed to the server unchanged.
     */
    final String continuationToken;

    QueryPurchasesTask(InAppBillingBinder owner, String type, String packageName, String continuationToken) {
        this.owner = owner;
        this.type = type;
        this.packageName = packageName;
        this.continuationToken = continuationToken;
    }

    @Override
    public final Object call() throws Exception {
        try {
            Bundle bundle = new Bundle();
            // With no saved auth token the request is never sent and code 6 is returned in a fresh
            // Bundle.
            String token = PrefsStore.getStringPref("PREFS_AUTH_TOKEN");
            if (token == null) {
                String tag = CharkhoneSdkApp.logTag;
                bundle.putInt("RESPONSE_CODE", 6);
                return bundle;
            }

            InAppApiClient client = InAppApiClient.getInstance();
            ReqPurchases request = new ReqPurchases();
            request.setType(type);
            request.setPackageName(packageName);
            request.setContinuationToken(continuationToken);
            SonPurchaseList purchases = (SonPurchaseList) client.sendRequest(ServerConfig.baseUrl, "ws/inApp2/purchases",
                    request, SonPurchaseList.class, token);

            // For example a server error code of 251 is returned to the caller as 1, while 500 is
            // reported as 6.
            if (purchases.getErrorCode() != null && purchases.getErrorCode().intValue() != 0) {
                if (purchases.getErrorCode().intValue() == 500) {
                    String tag = CharkhoneSdkApp.logTag;
                    bundle.putInt("RESPONSE_CODE", 6);
                } else {
                    bundle.putInt("RESPONSE_CODE", purchases.getErrorCode().intValue() - 250);
                }
            } else {
                // The three lists are placed side by side in the Bundle; index i of each list is
                // taken from the same reply, so their order is kept as the server sent it.
                try {
                    bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", (ArrayList<String>) purchases.getSkus());
                    bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", (ArrayList<String>) purchases.getPurchases());
                    bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", (ArrayList<String>) purchases.getSignatures());
                    bundle.putInt("RESPONSE_CODE", 0);
                } catch (Exception e) {
                    String tag = CharkhoneSdkApp.logTag;
                    bundle.putInt("RESPONSE_CODE", 6);
                }
            }
            return bundle;
        } catch (Exception e) {
            String tag = CharkhoneSdkApp.logTag;
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 6);
            return bundle;
        }
    }

}
