/*
 * Positive-button callback of the buy confirmation dialog that BuyPackageResponseCallback shows
 * once the server accepts the order. It reaches BuyPackageActivity through the parent chain
 * (response callback, then setup listener, then activity). It passes that activity's billing
 * helper four things: the activity, the package key, a BuyPackagePurchaseLogger and the server's
 * OrderId as a string.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.billingclient.util.IabHelper;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Response;

final class BuyPackageConfirmListener implements MaterialDialog.SingleButtonCallback {
    final BuyPackageResponseCallback parent;
    final Response response;

    BuyPackageConfirmListener(BuyPackageResponseCallback parent, Response response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        try {
            // The response is stored without a type argument, so body() is cast back to
            // ApiResponse before the OrderId is read. If the helper throws
            // IabAsyncInProgressException, it is caught and the click does nothing more.
            parent.setupListener.activity.billingHelper.a(parent.setupListener.activity, "ir.zenvanex.package",
                    new BuyPackagePurchaseLogger(this),
                    String.valueOf(((ApiResponse) response.body()).getResult().optInt("OrderId")));
        } catch (IabHelper.IabAsyncInProgressException e) {
            getClass().getCanonicalName();
        }
    }
}
