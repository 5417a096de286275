/*
 * First step of phone login. On status 1 it reads IsMCI from the result, stores it in the isMCI
 * preference, and branches. MCI numbers go to an OTP request (RequestOtpCallback) and others to a
 * customer lookup (CustomerInfoCallback), both reusing the presenter's progress bar. Other
 * statuses and network failures re-enable the login button so the user can retry.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.CustomerInfoFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.RequestOtpCodeFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.progresshandler.ViewProgressHandler;
import ir.zenvanex.zenvanex.util.PrefsHelper;
import ir.zenvanex.zenvanex.util.SnackbarUtils;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<ApiResponse> {

  final LoginPresenter presenter;
  final String phone;

  public LoginCallback(LoginPresenter presenter, String phone) {
    this.presenter = presenter;
    this.phone = phone;
  }

  @Override
  public final void onResponse(Call<ApiResponse> call,
      Response<ApiResponse> response) {
    if (response.isSuccessful()) {
      if (response.body().getStatus() == 1) {
        try {
          // getBoolean throws when IsMCI is missing or is not a boolean. The exception is only
          // printed, and no further request is sent.
          boolean isMCI = response.body().getResult().getBoolean("IsMCI");
          // NavigationViewModel reads this preference later to decide whether unsubscribing sends
          // a request or only shows an instruction dialog.
          PrefsHelper.putBoolean(presenter.activity, "isMCI", isMCI);
          if (isMCI) {
            RequestOtpCodeFactory factory = new RequestOtpCodeFactory(presenter.activity, phone);
            factory.setProgressHandler(new ViewProgressHandler(presenter.binding.progressBar));
            factory.sendRequest(new RequestOtpCallback(presenter, phone));
          } else {
            CustomerInfoFactory factory = new CustomerInfoFactory(presenter.activity, phone);
            factory.setProgressHandler(new ViewProgressHandler(presenter.binding.progressBar));
            factory.sendRequest(new CustomerInfoCallback(presenter, phone));
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      } else {
        presenter.binding.loginButton.setEnabled(true);
        SnackbarUtils.showSnackbar(presenter.binding.getRoot(), "متاسفانه خطایی رخ داده است", null);
      }
    } else {
      // A non-2xx HTTP reply re-enables the button without showing any message.
      presenter.binding.loginButton.setEnabled(true);
    }
  }

  @Override
  public final void onFailure(Call<ApiResponse> call, Throwable t) {
    SnackbarUtils.showSnackbar(presenter.binding.getRoot(), "خطای اتصال به شبکه", null);
    presenter.binding.loginButton.setEnabled(true);
  }
}
