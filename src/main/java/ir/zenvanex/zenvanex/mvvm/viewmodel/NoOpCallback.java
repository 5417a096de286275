/*
 * Retrofit callback with empty success and failure methods, so a request sent with it has its
 * reply and any failure discarded.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NoOpCallback
    implements Callback<ApiResponse>
{
    final ConnectionPresenter presenter;

    public NoOpCallback(ConnectionPresenter connectionpresenter)
    {
        presenter = connectionpresenter;
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable)
    {
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response)
    {
    }
}
