/*
 * Handles the OTP request for MCI numbers. Here status 0 means success: the login activity swaps
 * its main frame to VerifyFragment and passes the phone as an argument. Any other status, or a
 * non-2xx reply, re-enables the login button and shows a retry message. When the server reports
 * OperationDoneUnsuccessfully, that message asks the user to wait a few minutes.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.view.activity.NewLoginActivity;
import ir.zenvanex.zenvanex.mvvm.view.fragment.VerifyFragment;
import ir.zenvanex.zenvanex.util.SnackbarUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RequestOtpCallback implements Callback<ApiResponse> {

  final LoginPresenter presenter;
  final String phone;

  RequestOtpCallback(LoginPresenter presenter, String phone) {
    this.presenter = presenter;
    this.phone = phone;
  }

  @Override
  public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
    // Unlike the other login callbacks, success here is status 0, not status 1 or
    // body().isSuccessful().
    if (!response.isSuccessful() || response.body().getStatus() != 0) {
      String message = "دوباره تلاش کنید";
      // The server message is read only on a 2xx reply, since the body is used only then.
      if (response.isSuccessful() && response.body().getMessage().equals("OperationDoneUnsuccessfully")) {
        message = "لطفا بعد از چند دقیقه مجددا تلاش کنید.";
      }
      presenter.binding.loginButton.setEnabled(true);
      SnackbarUtils.showSnackbar(presenter.binding.getRoot(), message, null);
    } else {
      // The cast requires the presenter's activity to be a NewLoginActivity.
      NewLoginActivity activity = (NewLoginActivity) presenter.activity;
      FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
      Bundle bundle = new Bundle();
      bundle.putString("phone", phone);
      Fragment fragment = VerifyFragment.getInstance();
      fragment.setArguments(bundle);
      // The transaction is added to the back stack, so Back returns to the previous fragment.
      transaction.replace(R.id.mainFrame, fragment, "login").addToBackStack(null);
      transaction.commit();
    }
  }

  @Override
  public final void onFailure(Call<ApiResponse> call, Throwable t) {
    SnackbarUtils.showSnackbar(presenter.binding.getRoot(), "خطا در اتصال", null);
    presenter.binding.loginButton.setEnabled(true);
  }
}
