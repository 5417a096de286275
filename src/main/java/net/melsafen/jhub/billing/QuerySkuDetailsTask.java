/*
 * Looks up sku details on a worker thread for the binder's sku details query. It takes the
 * ITEM_ID_LIST from the caller's Bundle, sends it as a JSON string with the type and package name
 * to the skuDetails endpoint, and writes the result into the Bundle the binder handed in. Server
 * error codes map as elsewhere: 500 to 6, others minus 250, and none or zero to success with
 * DETAILS_LIST filled.
 */
package net.melsafen.jhub.billing;

import android.os.Bundle;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.melsafen.jhub.CharkhoneSdkApp;
import net.melsafen.jhub.api.InAppApiClient;
import net.melsafen.jhub.jstore.config.ServerConfig;
import net.melsafen.jhub.json.ReqSkuListDetail;
import net.melsafen.jhub.json.SonSkuDetails;

final class QuerySkuDetailsTask implements Callable<Object> {

    final InAppBillingBinder owner;
    final Bundle skusBundle;
    final String type;
    final String packageName;
    /**
     * Supplied empty by the binder; this task fills it and returns the same instance from call().
     */
    final Bundle result;

    QuerySkuDetailsTask(InAppBillingBinder owner, Bundle skusBundle, String type, String packageName, Bundle result) {
        this.owner = owner;
        this.skusBundle = skusBundle;
        this.type = type;
        this.packageName = packageName;
        this.result = result;
    }

    @Override
    public final Object call() throws Exception {
        // A missing ITEM_ID_LIST is treated as an empty list, which serializes to "[]" rather than
        // sending null.
        ArrayList<String> skus = skusBundle.getStringArrayList("ITEM_ID_LIST");
        if (skus == null) {
            skus = new ArrayList<String>();
        }

        InAppApiClient client = InAppApiClient.getInstance();
        // The server receives the skus as one JSON array string, for example ["coins_100","gold"].
        String skuList = new Gson().toJson(skus);
        ReqSkuListDetail request = new ReqSkuListDetail();
        request.setSkuList(skuList);
        request.setType(type);
        request.setPackageName(packageName);
        // No auth token is passed, so this query works even when no auth token has been saved.
        SonSkuDetails skuDetails = (SonSkuDetails) client.sendRequest(ServerConfig.baseUrl, "ws/inApp2/skuDetails",
                request, SonSkuDetails.class, null);

        // Exceptions from the request are not caught in this method; they leave through
        // Future.get() and the binder turns them into code 6.
        if (skuDetails.getErrorCode() != null && skuDetails.getErrorCode().intValue() != 0) {
            String tag = CharkhoneSdkApp.logTag;
            new StringBuilder("IInAppBillingServiceImp2#query skuDetails returned error code ")
                    .append(skuDetails.getErrorCode());
            if (skuDetails.getErrorCode().intValue() == 500) {
                result.putInt("RESPONSE_CODE", 6);
            } else {
                result.putInt("RESPONSE_CODE", skuDetails.getErrorCode().intValue() - 250);
            }
        } else {
            // If the details list is not an ArrayList, the cast fails and the catch sets 6, so
            // DETAILS_LIST is never stored with a wrong type.
            try {
                result.putStringArrayList("DETAILS_LIST", (ArrayList<String>) skuDetails.getSkus());
                result.putInt("RESPONSE_CODE", 0);
            } catch (Throwable t) {
                result.putInt("RESPONSE_CODE", 6);
                String tag = CharkhoneSdkApp.logTag;
            }
        }

        return result;
    }

}
