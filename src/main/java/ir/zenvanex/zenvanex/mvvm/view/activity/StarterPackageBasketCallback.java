/*
 * Handles the basket reply when the package is not in the inventory. After the loading dialog is
 * dismissed, an accepted basket clears the stored user token. It then passes the billing helper
 * the activity, the package key, a StarterPackagePurchaseLogger and the OrderId. A rejected basket
 * or a network failure finishes StarterPackageActivity.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import com.android.billingclient.util.IabHelper;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class StarterPackageBasketCallback implements Callback<ApiResponse> {
    final StarterPackageInventoryListener parent;

    StarterPackageBasketCallback(StarterPackageInventoryListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        parent.activity.loadingDialog.dismiss();

        if (response.isSuccessful()) {
            if (response.body().isSuccessful()) {
                // The token is cleared to an empty string before billing begins;
                // StarterPackageResponseCallback later stores activity.token again.
                AppUtils.setUserToken(parent.activity, "");

                try {
                    // An IabAsyncInProgressException from the helper is caught and nothing further
                    // is done.
                    parent.activity.billingHelper.a(parent.activity, "ir.zenvanex.package",
                            new StarterPackagePurchaseLogger(this),
                            String.valueOf(response.body().getResult().optInt("OrderId")));
                } catch (IabHelper.IabAsyncInProgressException e) {
                    getClass().getCanonicalName();
                }
            } else {
                parent.activity.finish();
            }
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable) {
        parent.activity.finish();
    }
}
