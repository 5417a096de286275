/*
 * Handles the unified sign-in reply. On success it caches the returned Token and requests the
 * package list, handing the token, the full result and the phone to LoginSuccessCallback. On an
 * error reply or a network failure it re-enables the login button and shows a generic error.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.GetPackagesFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.progresshandler.ViewProgressHandler;
import ir.zenvanex.zenvanex.util.AppUtils;
import ir.zenvanex.zenvanex.util.SnackbarUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class LoginTokenCallback implements Callback<ApiResponse> {

  final LoginPresenter presenter;
  final String phone;

  LoginTokenCallback(LoginPresenter presenter, String phone) {
    this.presenter = presenter;
    this.phone = phone;
  }

  @Override
  public final void onResponse(Call<ApiResponse> call,
      Response<ApiResponse> response) {

    if (response.isSuccessful() && response.body().isSuccessful()) {
      // The token is only cached here; LoginSuccessCallback later saves it as the user's token,
      // and only if a package is available.
      AppUtils.setCachedToken(response.body().getResult().optString("Token"));
      GetPackagesFactory factory =
          new GetPackagesFactory(presenter.activity);
      factory.setProgressHandler(new ViewProgressHandler(presenter.binding.progressBar));
      factory.sendRequest(new LoginSuccessCallback(presenter, response.body().getResult().optString("Token"),
          response.body().getResult().toString(), phone));
    } else {
      presenter.binding.loginButton.setEnabled(true);
      SnackbarUtils.showSnackbar(presenter.binding.getRoot(), "متاسفانه خطایی رخ داده است", null);
    }
  }

  @Override
  public final void onFailure(Call<ApiResponse> call, Throwable t) {
    presenter.binding.loginButton.setEnabled(true);
    SnackbarUtils.showSnackbar(presenter.binding.getRoot(), "متاسفانه خطایی رخ داده است", null);
  }
}
