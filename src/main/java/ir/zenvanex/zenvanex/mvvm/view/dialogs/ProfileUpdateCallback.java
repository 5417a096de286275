/*
 * Handles the server's answer to the name update sent by EditNameDialog, showing a snackbar on the
 * dialog's view in every case. The result is stored as user data only when both the HTTP status
 * and the response body report success. Only then is a DismissCallback attached, so the dialog
 * closes after that snackbar; every other outcome leaves the dialog open for another try.
 */
package ir.zenvanex.zenvanex.mvvm.view.dialogs;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.util.AppUtils;
import ir.zenvanex.zenvanex.util.SnackbarUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class ProfileUpdateCallback implements Callback<ApiResponse> {
    final EditNameDialog owner;

    ProfileUpdateCallback(EditNameDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().isSuccessful()) {
                AppUtils.setUserData(owner.context, response.body().getResult().toString());
                SnackbarUtils.showSnackbar(owner.dialog.getView(), response.body().getMessage(), new DismissCallback(this));
            } else {
                SnackbarUtils.showSnackbar(owner.dialog.getView(), response.body().getMessage(), null);
            }
        } else {
            SnackbarUtils.showSnackbar(owner.dialog.getView(), "متاسفانه خطایی رخ داده است", null);
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        SnackbarUtils.showSnackbar(owner.dialog.getView(), "خطای اتصال به شبکه", null);
    }
}
