/*
 * Handles the reply to a phone-number check. The integer status in the body selects
 * onNumberNotRegistered for -1 or onNumberRegistered for 1, and each case also sets the
 * presenter's loading flag.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConnectionCallback
    implements Callback<ApiResponse>
{
    final ConnectionPresenter presenter;

    public ConnectionCallback(ConnectionPresenter connectionpresenter)
    {
        presenter = connectionpresenter;
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable)
    {
        // A network failure shows a fixed connection-error message through the view.
        presenter.view.showConnectionError("خطای اتصال به شبکه");
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response)
    {
        if (response.isSuccessful())
        {
            int status = response.body().getStatus();
            // Any other status, or an unsuccessful HTTP reply, changes nothing.
            if (status == -1)
            {
                presenter.view.onNumberNotRegistered();
                presenter.loading = true;
            } else
            if (status == 1)
            {
                presenter.view.onNumberRegistered();
                // Only the registered case hides the progress indicator.
                presenter.view.hideProgress();
                presenter.loading = false;
                return;
            }
        }
    }
}
