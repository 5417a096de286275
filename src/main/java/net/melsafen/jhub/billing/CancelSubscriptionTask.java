/*
 * Runs on a worker thread for the binder's cancel-renewal call: it reads the saved auth token,
 * sends the purchase token and package name to the server's cancelRenewSubscribe endpoint, and
 * turns the reply's error code into a Bundle holding only RESPONSE_CODE. InAppBillingBinder.c
 * blocks on the Future and returns that integer to the calling app. A missing token, or any
 * failure thrown on the way, yields code 6.
 */
package net.melsafen.jhub.billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

import net.melsafen.jhub.CharkhoneSdkApp;
import net.melsafen.jhub.api.InAppApiClient;
import net.melsafen.jhub.util.PrefsStore;
import net.melsafen.jhub.jstore.config.ServerConfig;
import net.melsafen.jhub.json.ReqInApp;
import net.melsafen.jhub.json.SonItem;
import net.melsafen.jhub.json.SonSuccess;

final class CancelSubscriptionTask implements Callable<Object> {

    final InAppBillingBinder owner;
    final String purchaseToken;
    final String packageName;

    CancelSubscriptionTask(InAppBillingBinder owner, String purchaseToken, String packageName) {
        this.owner = owner;
        this.purchaseToken = purchaseToken;
        this.packageName = packageName;
    }

    @Override
    public final Object call() throws Exception {
        try {
            // When no auth token has been saved, the server is never contacted and code 6 is
            // returned at once.
            String token = PrefsStore.getStringPref("PREFS_AUTH_TOKEN");
            if (token == null) {
                String tag = CharkhoneSdkApp.logTag;
                Bundle bundle = new Bundle();
                bundle.putInt("RESPONSE_CODE", 6);
                return bundle;
            }

            Bundle bundle = new Bundle();

            InAppApiClient client = InAppApiClient.getInstance();
            ReqInApp request = new ReqInApp();
            request.setPurchaseToken(purchaseToken);
            request.setPackageName(packageName);
            SonSuccess success = (SonItem) client.sendRequest(ServerConfig.baseUrl, "ws/inApp2/cancelRenewSubscribe",
                    request, SonItem.class, token);

            // A null or zero error code counts as success (0). Code 500 maps to 6, and any other
            // code is shifted down by 250, so a server code of 254 becomes 4.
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
