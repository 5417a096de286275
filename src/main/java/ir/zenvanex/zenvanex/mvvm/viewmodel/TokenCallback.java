/*
 * Finishes a login reply. On success it saves the whole result JSON as user data and its Token
 * value as the user token through AppUtils, then calls onTokenSaved; otherwise it shows the
 * server's message or a fixed error.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TokenCallback
    implements Callback<ApiResponse>
{
    final ConnectionPresenter presenter;

    public TokenCallback(ConnectionPresenter connectionpresenter)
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
        if (response.isSuccessful() && response.body().isSuccessful())
        {
            // Both values are saved before onTokenSaved, so the view can already read them.
            AppUtils.setUserData(presenter.context, response.body().getResult().toString());
            AppUtils.setUserToken(presenter.context, response.body().getResult().optString("Token"));
            presenter.view.onTokenSaved();
            return;
        } else
        {
            // The body's message is read only when the HTTP status succeeded, since Retrofit gives
            // no parsed body for a failed status.
            presenter.view.showMessage(response.isSuccessful() ? response.body().getMessage() : "متاسفانه خطایی رخ داده است");
            return;
        }
    }
}
