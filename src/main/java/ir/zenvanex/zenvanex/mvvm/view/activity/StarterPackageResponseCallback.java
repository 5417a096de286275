/*
 * Closes StarterPackageActivity according to the server's reply. Only when both the HTTP call and
 * the body succeed are the activity's token and user data saved through AppUtils and RESULT_OK
 * (-1) set. Any other reply, or a network failure, sets RESULT_CANCELED (0).
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class StarterPackageResponseCallback implements Callback<ApiResponse> {
    final StarterPackageActivity activity;

    StarterPackageResponseCallback(StarterPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().isSuccessful()) {
                // Saved before setResult and finish, so the token and user data are stored by the
                // time the caller gets RESULT_OK.
                AppUtils.setUserToken(activity, activity.token);
                AppUtils.setUserData(activity, activity.userData);
                activity.setResult(-1);
            } else {
                activity.setResult(0);
            }
        } else {
            activity.setResult(0);
        }

        activity.finish();
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable) {
        activity.setResult(0);
        activity.finish();
    }
}
