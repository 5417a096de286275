/* Stand-in for the Play billing AIDL stub IInAppBillingService.Stub (ProGuard name com.android.b.a.b, not served): a local Binder that marshals nothing, so it serves callers in its own process only. */
package com.android.b.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of a billing service's binder; asInterface gives a client the binder itself.
 */
public abstract class b extends Binder implements a {

    static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    public b() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * The billing interface of a binder from onServiceConnected; null for a null binder or one
     * from another process, which this stand-in cannot call.
     */
    public static a asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof a ? (a) local : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
