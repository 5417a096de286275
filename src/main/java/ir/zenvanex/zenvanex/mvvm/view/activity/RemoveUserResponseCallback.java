/*
 * Reply handler for the RemoveUser request sent when the inventory already holds the package.
 * Success and failure are handled alike: StarterPackageActivity gets RESULT_CANCELED (0) and
 * finishes, so the server's answer never changes the outcome.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RemoveUserResponseCallback implements Callback<ApiResponse> {
    final StarterPackageInventoryListener parent;

    RemoveUserResponseCallback(StarterPackageInventoryListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        parent.activity.setResult(0);
        parent.activity.finish();
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable) {
        parent.activity.setResult(0);
        parent.activity.finish();
    }
}
