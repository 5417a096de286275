/*
 * First step of buying a package: an accepted purchase request opens a buy/cancel dialog, and
 * confirming it hands this callback and the reply to PurchaseConfirmCallback, which pays the
 * order. A refused request shows the server's message in a snackbar; a non-2xx reply or a network
 * failure shows nothing.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.support.design.widget.Snackbar;
import android.view.View;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PurchaseCallback implements Callback<ApiResponse> {

    final PackageItemViewModel viewModel;
    final View view;

    public PurchaseCallback(PackageItemViewModel viewModel, View view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().isSuccessful()) {
                AppUtils.createDialogBuilder(view.getContext())
                        .positiveText(R.string.buy)
                        .onPositive(new PurchaseConfirmCallback(this, response))
                        .content(R.string.buy_message)
                        .negativeText(R.string.cancel)
                        .build()
                        .show();
            } else {
                Snackbar.make(view, response.body().getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {

    }
}
