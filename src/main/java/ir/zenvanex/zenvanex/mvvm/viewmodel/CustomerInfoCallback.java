/*
 * Handles the customer lookup for a phone that LoginCallback found to be non-MCI. Status -1 or -2
 * registers the phone first and continues in RegisterCallback. Status 1 goes straight to
 * unifiedLogin. Any other outcome re-enables the login button with an error snackbar, and a
 * network failure does the same with a connection message.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.RegisterFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.progresshandler.ViewProgressHandler;
import ir.zenvanex.zenvanex.util.SnackbarUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class CustomerInfoCallback implements Callback<ApiResponse> {

  final LoginPresenter presenter;
  final String phone;

  CustomerInfoCallback(LoginPresenter presenter, String phone) {
    this.presenter = presenter;
    this.phone = phone;
  }

  @Override
  public final void onResponse(Call<ApiResponse> call,
      Response<ApiResponse> response) {
    if (response.isSuccessful()) {
      switch (response.body().getStatus()) {
        case -2:
        case -1: {
          // Both -1 and -2 lead to registration, and the new request shows progress on the same
          // progress bar.
          RegisterFactory factory = new RegisterFactory(presenter.activity, phone);
          factory.setProgressHandler(new ViewProgressHandler(presenter.binding.progressBar));
          factory.sendRequest(new RegisterCallback(presenter, phone));
          return;
        }
        case 1:
          // The phone is passed as both username and password, the same as RegisterCallback does
          // after registering.
          presenter.unifiedLogin(phone, phone);
          return;
      }
    }
    // An error status, or a status not handled above, lets the user try again.
    presenter.binding.loginButton.setEnabled(true);
    SnackbarUtils.showSnackbar(presenter.binding.getRoot(), "متاسفانه خطایی رخ داده است", null);
  }

  @Override
  public final void onFailure(Call<ApiResponse> call, Throwable t) {
    SnackbarUtils.showSnackbar(presenter.binding.getRoot(), "خطای اتصال به شبکه", null);
    presenter.binding.loginButton.setEnabled(true);
  }
}
