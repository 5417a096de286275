/*
 * Callback that receives a result object for StarterPackageActivity. When result.a() is false, or
 * the activity has no billingHelper, the activity finishes. Otherwise the helper is passed the
 * activity's billingListener.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import com.android.billingclient.util.IabHelper;

// Billing setup listener: finishes on failure, otherwise continues with the billing helper
final class StarterPackagePurchaseListener implements com.android.billingclient.util.f {
    final StarterPackageActivity activity;

    StarterPackagePurchaseListener(StarterPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.android.billingclient.util.h result) {
        getClass().getCanonicalName();
        if (!result.a()) {
            activity.finish();
        } else if (activity.billingHelper == null) {
            activity.finish();
        } else {
            try {
                // An IabAsyncInProgressException is printed, and the activity stays open.
                activity.billingHelper.a(activity.billingListener);
            } catch (IabHelper.IabAsyncInProgressException e) {
                e.printStackTrace();
            }
        }
    }
}
