/*
 * Handles the reply to the OTP confirmation sent by VerifyCodeViewModel. A confirmed code stores
 * the returned user JSON and its Token, opens MainActivity flagged as a first attempt and finishes
 * the verify screen. A refused code shows the server's message, and a bad status or a network
 * failure only re-enables the login button that submitCode disabled.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.content.Intent;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.view.activity.MainActivity;
import ir.zenvanex.zenvanex.util.AppUtils;
import ir.zenvanex.zenvanex.util.SnackbarUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class OtpConfirmCallback implements Callback<ApiResponse> {

    final VerifyCodeViewModel viewModel;

    OtpConfirmCallback(VerifyCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Any reply but a confirmed code enables the login button again, for another try.
        if (response.isSuccessful()) {
            if (response.body().isSuccessful()) {
                // User data and token are saved before MainActivity starts, so they are already
                // stored when the new screen opens.
                AppUtils.setUserData(viewModel.activity, response.body().getResult().toString());
                AppUtils.setUserToken(viewModel.activity, response.body().getResult().optString("Token"));
                viewModel.activity.startActivity(new Intent(viewModel.activity, MainActivity.class).putExtra("firstAttempt", true));
                viewModel.activity.finish();
            } else {
                viewModel.binding.loginButton.setEnabled(true);
                SnackbarUtils.showSnackbar(viewModel.binding.getRoot(), response.body().getMessage(), null);
            }
        } else {
            viewModel.binding.loginButton.setEnabled(true);
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        viewModel.binding.loginButton.setEnabled(true); // enable on failure
    }
}
