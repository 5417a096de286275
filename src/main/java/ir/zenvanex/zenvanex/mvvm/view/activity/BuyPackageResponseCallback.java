/*
 * Handles the server reply to the package order request made while BuyPackageActivity sets up. The
 * loading dialog is dismissed first. An accepted order opens a confirmation dialog whose Buy
 * button hands this response to BuyPackageConfirmListener. A rejected order, or a network failure,
 * finishes the activity.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class BuyPackageResponseCallback implements Callback<ApiResponse> {
    final BuyPackageSetupListener setupListener;

    BuyPackageResponseCallback(BuyPackageSetupListener setupListener) {
        this.setupListener = setupListener;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Dismissed before any branch, so the loading dialog goes away whatever the reply.
        setupListener.activity.loadingDialog.dismiss();

        if (response.isSuccessful()) {
            if (response.body().isSuccessful()) {
                // The negative button gets no callback, so Cancel only closes the dialog and
                // leaves the activity open.
                AppUtils.createDialogBuilder(setupListener.activity)
                        .positiveText(R.string.buy)
                        .onPositive(new BuyPackageConfirmListener(this, response))
                        .content(R.string.buy_message)
                        .negativeText(R.string.cancel)
                        .build()
                        .show();
            } else {
                setupListener.activity.finish();
            }
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable) {
        setupListener.activity.finish();
    }
}
