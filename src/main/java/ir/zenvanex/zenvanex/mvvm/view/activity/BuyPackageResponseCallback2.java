/*
 * Turns the server's reply into BuyPackageActivity's result. It sets RESULT_OK (-1) only when the
 * HTTP call succeeds and the body also reports success. A body-level rejection, an HTTP error or a
 * network failure each set RESULT_CANCELED (0).
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class BuyPackageResponseCallback2 implements Callback<ApiResponse> {
    final BuyPackageActivity activity;

    BuyPackageResponseCallback2(BuyPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().isSuccessful()) {
                activity.setResult(-1);
            } else {
                activity.setResult(0);
            }
        } else {
            activity.setResult(0);
        }

        // Shared by all three onResponse branches, so the result chosen above is delivered as the
        // activity closes.
        activity.finish();
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable) {
        activity.setResult(0);
        activity.finish();
    }
}
