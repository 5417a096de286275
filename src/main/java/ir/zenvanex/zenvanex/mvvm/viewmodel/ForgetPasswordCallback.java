/*
 * Reports the result of a password reminder request. A successful body calls onPasswordSent, an
 * unsuccessful body shows the server's message, and a failed HTTP status shows a fixed error
 * message.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ForgetPasswordCallback
    implements Callback<ApiResponse>
{
    final ConnectionPresenter presenter;

    public ForgetPasswordCallback(ConnectionPresenter connectionpresenter)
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
        if (response.isSuccessful())
        {
            // Two checks apply: the HTTP status, then the body's own success flag, because a body
            // can report failure inside an HTTP success.
            if (response.body().isSuccessful())
            {
                presenter.view.onPasswordSent();
                return;
            } else
            {
                presenter.view.showMessage(response.body().getMessage());
                return;
            }
        } else
        {
            presenter.view.showMessage("متاسفانه خطایی رخ داده است");
            return;
        }
    }
}
