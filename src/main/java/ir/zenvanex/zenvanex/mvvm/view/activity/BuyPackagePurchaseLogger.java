/*
 * Callback handed to the billing helper by BuyPackageConfirmListener; its method formats the
 * received result, with a null purchase, into an onIabPurchaseFinished message string.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

final class BuyPackagePurchaseLogger implements com.android.billingclient.util.e {
    final BuyPackageConfirmListener parent;

    BuyPackagePurchaseLogger(BuyPackageConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public final void a(com.android.billingclient.util.h iabResult) {
        new StringBuilder("onIabPurchaseFinished() called with: iabResult = [").append(iabResult).append("], purchase = [")
                .append((Object) null).append("]");
    }
}
