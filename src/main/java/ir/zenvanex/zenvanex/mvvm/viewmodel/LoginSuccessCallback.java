/*
 * Last step of login: it receives the package list fetched after sign-in and decides where the
 * user goes. If any package is available, it fires an install event, stores the token and user
 * data, opens MainActivity with firstAttempt set, and closes the login activity. Otherwise it
 * opens StarterPackageActivity for a result, passing the phone, token and user data. A network
 * failure re-enables the login button.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.content.Intent;

import com.google.gson.Gson;
import com.tapstream.sdk.Event;
import com.tapstream.sdk.Tapstream;

import ir.zenvanex.zenvanex.mvvm.model.Package;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.view.activity.MainActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.StarterPackageActivity;
import ir.zenvanex.zenvanex.util.AppUtils;
import ir.zenvanex.zenvanex.util.SnackbarUtils;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class LoginSuccessCallback implements Callback<ApiResponse> {

  final LoginPresenter presenter;
  /**
   * token and userData come from the sign-in reply in LoginTokenCallback; userData is the whole
   * result object as JSON text.
   */
  final String token;
  final String phone;
  final String userData;

  LoginSuccessCallback(LoginPresenter presenter, String token, String userData, String phone) {
    this.presenter = presenter;
    this.token = token;
    this.userData = userData;
    this.phone = phone;
  }

  @Override
  public final void onResponse(Call<ApiResponse> call,
      Response<ApiResponse> response) {

    if (response.isSuccessful() && response.body().isSuccessful()) {
      JSONArray array = response.body().getResult().optJSONArray("GetPackageList");
      ArrayList<Package> packages =
          new Gson().fromJson(array.toString(), new LoginPackageListTypeToken(this).getType());
      boolean availablePackage = false;
      // The loop stops at the first available package, so the flag is true if any package is
      // available and false for an empty list.
      for (int i = 0; i < packages.size(); i++) {
        availablePackage = packages.get(i).isAvailable();
        if (availablePackage == true) {
          break;
        }
      }

      if (availablePackage) {
        Event event = new Event("Sib_Tell_Install_SB_G_9803_01", true);
        Tapstream.getInstance().fireEvent(event);
        // The token and user data are saved only on this branch.
        AppUtils.setUserToken(presenter.activity, token);
        AppUtils.setUserData(presenter.activity, userData);
        presenter.activity.startActivity(new Intent(presenter.activity, MainActivity.class).
            putExtra("firstAttempt", true));
        presenter.activity.finish();
      } else {
        presenter.activity.startActivityForResult(new Intent(presenter.activity,
            StarterPackageActivity.class).putExtra("phone", "0" + phone).putExtra("token", token)
            .putExtra("userData", userData), 2500);
      }
    }
  }

  @Override
  public final void onFailure(Call<ApiResponse> call, Throwable t) {
    SnackbarUtils.showSnackbar(presenter.binding.getRoot(), "خطای اتصال به شبکه", null);
    presenter.binding.loginButton.setEnabled(true);
  }
}
