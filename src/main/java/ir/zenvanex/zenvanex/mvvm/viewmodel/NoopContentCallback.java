/*
 * Callback tied to a ContentLoader that accepts an ApiResponse reply and does nothing on either a
 * response or a failure, so a request using it has no visible effect.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NoopContentCallback implements Callback<ApiResponse> {
    final ContentLoader owner;

    public NoopContentCallback(ContentLoader contentLoader) {
        this.owner = contentLoader;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
    }
}
