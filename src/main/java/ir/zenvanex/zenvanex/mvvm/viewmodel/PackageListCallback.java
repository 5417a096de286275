/*
 * Delivers a page of packages to the package list view model's listener. A non-empty
 * GetPackageList goes to onPackagesLoaded. An empty one sets hasMore to false, and the listener is
 * not called. Error replies and failures change nothing.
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

final class PackageListCallback implements Callback<ApiResponse> {

    final PackageListViewModel viewModel;

    PackageListCallback(PackageListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().isSuccessful()) {
            JSONArray packageListJsonArray = response.body().getResult().optJSONArray("GetPackageList");
            final ArrayList<Package> packageArrayList = new Gson().fromJson(packageListJsonArray.toString(), new PackageListTypeToken(this).getType());

            // An empty reply is treated as the end of the list, so nothing is passed on for it.
            if (packageArrayList.size() > 0)
                viewModel.listener.onPackagesLoaded(packageArrayList);
            else
                viewModel.hasMore = false;
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
