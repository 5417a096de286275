package ir.zenvanex.zenvanex.mvvm.view.activity;

import ir.zenvanex.zenvanex.mvvm.model.remote.factories.BasketFactory;

/**
 * Billing setup listener: finishes on failure, otherwise opens a basket for the package.
 */
final class BuyPackageSetupListener implements com.android.billingclient.util.f {
    final BuyPackageActivity activity;

    BuyPackageSetupListener(BuyPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.android.billingclient.util.h result) {
        // A failed setup ends the screen without setting a result.
        if (!result.a()) {
            activity.finish();
        } else {
            // The basket is always requested for the same fixed package id. The callback gets this
            // listener, through which it reaches the activity.
            new BasketFactory(activity, "ir.zenvanex.package")
                    .makeRequest()
                    .enqueue(new BuyPackageResponseCallback(this));
        }
    }
}
