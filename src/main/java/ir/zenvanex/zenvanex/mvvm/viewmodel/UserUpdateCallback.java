/*
 * Handles the reply to a profile update: an accepted update stores the returned user JSON and then
 * has the User singleton update itself, and the server's message is shown either way.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.User;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserUpdateCallback implements Callback<ApiResponse> {

    final UserProfileViewModel viewModel;

    public UserUpdateCallback(UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // A non-2xx reply or a network failure leaves stored data untouched and shows no message.
        if (response.isSuccessful()) {
            if (response.body().isSuccessful()) {
                AppUtils.setUserData(viewModel.context, response.body().getResult().toString());
                User.getInstance(viewModel.context).updateUser(viewModel.context);
            }
            viewModel.listener.showMessage(response.body().getMessage());
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {

    }
}
