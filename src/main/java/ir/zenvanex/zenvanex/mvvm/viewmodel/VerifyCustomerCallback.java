/*
 * Handles the reply to the unified customer verification from VerifyCodeViewModel. An accepted
 * code saves the returned user JSON and Token, opens MainActivity as a first attempt and finishes
 * the verify screen, while a refused code shows the server's message. Every other outcome only
 * re-enables the login button.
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

final class VerifyCustomerCallback implements Callback<ApiResponse> {

    final VerifyCodeViewModel viewModel;

    VerifyCustomerCallback(VerifyCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // A non-2xx status returns early with the login button enabled again, for another try.
        if (!response.isSuccessful()) {
            viewModel.binding.loginButton.setEnabled(true);
            return;
        }
        if (response.body().isSuccessful()) {
            // Storing user data and token before starting MainActivity means they are in place
            // when it opens.
            AppUtils.setUserData(viewModel.activity, response.body().getResult().toString());
            AppUtils.setUserToken(viewModel.activity, response.body().getResult().optString("Token"));
            viewModel.activity.startActivity(new Intent(viewModel.activity, MainActivity.class).putExtra("firstAttempt", true));
            viewModel.activity.finish();
        } else {
            // Re-enabling the button lets the user correct the code and submit again after reading
            // the message.
            viewModel.binding.loginButton.setEnabled(true);
            SnackbarUtils.showSnackbar(viewModel.binding.getRoot(), response.body().getMessage(), null);
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        viewModel.binding.loginButton.setEnabled(true); // enable on failure
    }
}
