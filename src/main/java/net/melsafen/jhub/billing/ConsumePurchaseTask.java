/*
 * Consumes a purchase on a worker thread for InAppBillingBinder.b: with the saved auth token it
 * posts the purchase token and package name to the server's consumePurchase endpoint and maps the
 * reply's error code into a RESPONSE_CODE Bundle. The binder waits on the Future and hands only
 * that integer back to the calling app. A missing token or any thrown failure produces code 6.
 */
package net.melsafen.jhub.billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

import net.melsafen.jhub.CharkhoneSdkApp;
import net.melsafen.jhub.api.InAppApiClient;
import net.melsafen.jhub.util.PrefsStore;
import net.melsafen.jhub.jstore.config.ServerConfig;
import net.melsafen.jhub.json.ReqConsumePurchase;
import net.melsafen.jhub.json.SonSuccess;

final class ConsumePurchaseTask implements Callable<Object> {

    final InAppBillingBinder owner;
    final String purchaseToken;
    final String packageName;

    ConsumePurchaseTask(InAppBillingBinder owner, String purchaseToken, String packageName) {
        this.owner = owner;
        this.purchaseToken = purchaseToken;
        this.packageName = packageName;
    }

    @Override
    public final Object call() throws Exception {
        try {
            // The auth token is required here; if it is absent, the request is never sent and 6
            // comes back.
            String token = PrefsStore.getStringPref("PREFS_AUTH_TOKEN");
            if (token == null) {
                String tag = CharkhoneSdkApp.logTag;
                Bundle bundle = new Bundle();
                bundle.putInt("RESPONSE_CODE", 6);
                return bundle;
            }

            Bundle bundle = new Bundle();

            InAppApiClient client = InAppApiClient.getInstance();
            ReqConsumePurchase request = new ReqConsumePurchase();
            request.setPurchaseToken(purchaseToken);
            request.setPackageName(packageName);
            SonSuccess success = (SonSuccess) client.sendRequest(ServerConfig.baseUrl, "ws/inApp2/consumePurchase",
                    request, SonSuccess.class, token);
            // Mapping: null or 0 gives 0, 500 gives 6, and anything else is reduced by 250, so a
            // server code of 257 becomes 7.
            if (success.getErrorCode() != null && success.getErrorCode().intValue() != 0) {
                if (success.getErrorCode().intValue() == 500) {
                    String tag = CharkhoneSdkApp.logTag;
                    bundle.putInt("RESPONSE_CODE", 6);
                } else {
                    bundle.putInt("RESPONSE_CODE", success.getErrorCode().intValue() - 250);
                }
            } else {
                bundle.putInt("RESPONSE_CODE", 0);
            }

            return bundle;
        } catch (Throwable t) {
            String tag = CharkhoneSdkApp.logTag;
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 6);
            return bundle;
        }
    }

}
