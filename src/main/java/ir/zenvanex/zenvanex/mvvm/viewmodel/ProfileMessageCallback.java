/*
 * Shows the server's message from a profile request through the model's ProfileView listener.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileMessageCallback implements Callback<ApiResponse> {

    final UserProfileViewModel viewModel;

    public ProfileMessageCallback(UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            response.body().isSuccessful();
            // The message is shown whether or not the body reports success; a non-2xx reply or a
            // network failure shows nothing.
            viewModel.listener.showMessage(response.body().getMessage());
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {

    }
}
