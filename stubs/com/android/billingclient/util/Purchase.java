/* Stand-in for the Play billing helper's Purchase (not served): one owned item read from the billing service's purchase JSON; the app reads the ProGuard-named fields h (token) and l (buyer's number). */
package com.android.billingclient.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An owned item, from purchase data such as
 * {"productId":"ir.zenvanex.package","purchaseToken":"...","msisdn":"0912..."}.
 */
public class Purchase {
    public final String sku;
    /**
     * The purchase token ("purchaseToken", or "token").
     */
    public final String h;
    /**
     * The MTN number that paid ("msisdn"); empty when absent.
     */
    public final String l;

    public Purchase(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        // Throws without productId; the real Purchase uses optString.
        sku = o.getString("productId");
        h = o.optString("token", o.optString("purchaseToken"));
        l = o.optString("msisdn");
    }
}
