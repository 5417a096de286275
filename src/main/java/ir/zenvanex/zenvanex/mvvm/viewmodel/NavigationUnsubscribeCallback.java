/*
 * Logs the user out after an unsubscribe request from the navigation drawer. It does so on a
 * successful reply and also on a network failure, but not when the server returns an error reply.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class NavigationUnsubscribeCallback implements Callback<ApiResponse> {

  final NavigationViewModel viewModel;

  NavigationUnsubscribeCallback(NavigationViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onResponse(Call<ApiResponse> call,
      Response<ApiResponse> response) {

    if (response.isSuccessful() && response.body().isSuccessful()) {
      AppUtils.logout(viewModel.context);
    }
  }

  @Override
  public final void onFailure(Call<ApiResponse> call, Throwable t) {

    AppUtils.logout(viewModel.context);
  }
}
