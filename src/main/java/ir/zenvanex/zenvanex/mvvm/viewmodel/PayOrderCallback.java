/*
 * Last step of a purchase: handles the pay-order reply by marking the package item available or
 * not from the body's success flag, refreshing its bound property and showing the server message.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.support.design.widget.Snackbar;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class PayOrderCallback implements Callback<ApiResponse> {

    final PurchaseConfirmCallback parent;

    PayOrderCallback(PurchaseConfirmCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            // Only a paid order (Status 1) makes the package available; a refused one shows its message.
            parent.parent.viewModel.packageItem.setAvailable(response.body().isSuccessful());
            // Reaches the item model through PurchaseConfirmCallback and then PurchaseCallback; a
            // failed request or a non-2xx reply changes nothing.
            parent.parent.viewModel.notifyPropertyChanged(4);
            Snackbar.make(parent.parent.view, response.body().getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {

    }
}
