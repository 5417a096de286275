/*
 * Reports the customer info check started by ReferrerTracker. On a 2xx reply, status -3 or -1 logs
 * the user out and reports nothing to the listener, while any other status reports 1. A transport
 * failure reports 3, and a non-2xx reply reports nothing.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class CustomerCheckCallback implements Callback<ApiResponse> {
    final ReferrerTracker owner;

    CustomerCheckCallback(ReferrerTracker referrerTracker) {
        this.owner = referrerTracker;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            int status = response.body().getStatus();
            if (status == -3 || status == -1) {
                AppUtils.logout(this.owner.context);
            } else {
                this.owner.callback.onStatus(1);
            }
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
        this.owner.callback.onStatus(3);
    }
}
