/*
 * Handles registration of a new phone number in the login flow. On success it signs in through
 * unifiedLogin with the phone as both username and password. Otherwise it re-enables the login
 * button and shows a generic or network error.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.util.SnackbarUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RegisterCallback implements Callback<ApiResponse> {

  final LoginPresenter presenter;
  final String phone;

  RegisterCallback(LoginPresenter presenter, String phone) {
    this.presenter = presenter;
    this.phone = phone;
  }

  @Override
  public final void onResponse(Call<ApiResponse> call,
      Response<ApiResponse> response) {
    if (response.isSuccessful() && response.body().isSuccessful()) {
      // Continues into the same sign-in step that CustomerInfoCallback uses for existing customers
      // with status 1.
      presenter.unifiedLogin(phone, phone);
    } else {
      presenter.binding.loginButton.setEnabled(true);
      SnackbarUtils.showSnackbar(presenter.binding.getRoot(), "متاسفانه خطایی رخ داده است", null);
    }
  }

  @Override
  public final void onFailure(Call<ApiResponse> call, Throwable t) {
    SnackbarUtils.showSnackbar(presenter.binding.getRoot(), "خطای اتصال به شبکه", null);
    presenter.binding.loginButton.setEnabled(true);
  }
}
