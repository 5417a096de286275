/* Stand-in for the Play billing helper's Inventory (ProGuard name i, not served): the owned purchases by sku. */
package com.android.billingclient.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Purchases the billing service lists as owned.
 */
public class i {
    /**
     * Owned purchases by sku.
     */
    public final Map<String, Purchase> b = new HashMap<String, Purchase>();

    /**
     * The purchase of sku, or null when it is not owned.
     */
    public Purchase a(String sku) {
        return b.get(sku);
    }
}
