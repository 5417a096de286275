/* Stand-in for the Play billing helper's QueryInventoryFinishedListener (ProGuard name g, not served): given the owned purchases. */
package com.android.billingclient.util;

/**
 * Called on the main thread with the inventory, or null when the service could not list it.
 */
public interface g {
    void a(i inventory);
}
