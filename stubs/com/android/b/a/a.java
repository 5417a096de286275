/* Stand-in for the Play billing AIDL interface IInAppBillingService (ProGuard name com.android.b.a.a, not served): the six calls of in-app billing v3 under the names the SDK's binder overrides. */
package com.android.b.a;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * In-app billing calls. Bundles carry "RESPONSE_CODE" (0 is OK) and the v3 keys.
 */
public interface a extends IInterface {

    /** isBillingSupported: 0 when the api version and item type are supported. */
    int a(int apiVersion, String packageName, String type) throws RemoteException;

    /** getSkuDetails: "ITEM_ID_LIST" in, "DETAILS_LIST" out. */
    Bundle a(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    /** getBuyIntent: "BUY_INTENT", a PendingIntent that runs the purchase screen. */
    Bundle a(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    /** getPurchases: "INAPP_PURCHASE_ITEM_LIST", "INAPP_PURCHASE_DATA_LIST", "INAPP_DATA_SIGNATURE_LIST". */
    Bundle a(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    /** consumePurchase: a response code. */
    int b(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    /** Stops renewing a subscription: a response code. */
    int c(int apiVersion, String packageName, String purchaseToken) throws RemoteException;
}
