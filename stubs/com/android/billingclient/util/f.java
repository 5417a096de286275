/* Stand-in for the Play billing helper's OnIabSetupFinishedListener (ProGuard name f, not served): told whether billing can be used. */
package com.android.billingclient.util;

/**
 * Called on the main thread when IabHelper.startSetup has an answer.
 */
public interface f {
    void a(h result);
}
