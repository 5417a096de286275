/*
 * Refreshes the navigation view model's package list from the GetPackageList reply, and
 * onUnsubscribeRequested later checks the first entry of that list. Error replies and failures
 * leave the list untouched.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.zenvanex.zenvanex.mvvm.model.Package;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class NavigationPackageListCallback implements Callback<ApiResponse> {

  final NavigationViewModel viewModel;

  NavigationPackageListCallback(NavigationViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

    if (response.isSuccessful() && response.body().isSuccessful()) {

      JSONArray array = response.body().getResult().optJSONArray("GetPackageList");
      ArrayList<Package> packages =
          new Gson().fromJson(array.toString(), new NavigationPackageListTypeToken(this).getType());
      // Clears and refills the existing list instead of assigning a new one, so the packages field
      // keeps the same list object.
      viewModel.packages.clear();
      viewModel.packages.addAll(packages);
    }
  }

  @Override
  public final void onFailure(Call<ApiResponse> call, Throwable t) {

  }
}
