/* Stand-in for the Play billing helper's OnIabPurchaseFinishedListener (ProGuard name e, not served): told how a purchase flow ended. */
package com.android.billingclient.util;

/**
 * Called on the main thread when a purchase flow started by IabHelper ends.
 */
public interface e {
    void a(h result);
}
