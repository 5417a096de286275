package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.support.design.widget.Snackbar;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the unsubscribe reply: once cancelled, marks the package unavailable, shows a message and
 * asks the screen to remove the row.
 */
final class UnsubscribeCallback implements Callback<ApiResponse> {

    /**
     * The parent supplies the view used for snackbars and the view model of the package row.
     */
    final UnsubscribeConfirmCallback parent;

    UnsubscribeCallback(UnsubscribeConfirmCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Only a reply that the package was cancelled (Status 1) changes the row; any other shows an error.
        if (!response.isSuccessful() || !response.body().isSuccessful()) {
            Snackbar.make(parent.view, "متاسفانه خطایی رخ داده است", Snackbar.LENGTH_SHORT).show();
            return;
        }
        // The package is marked unavailable and bound views are notified before the removal
        // listener runs.
        parent.viewModel.packageItem.setAvailable(false);
        parent.viewModel.notifyPropertyChanged(4);
        Snackbar.make(parent.view, "بسته با موفقیت حذف شد!!", Snackbar.LENGTH_SHORT).show();
        // The view's context must implement PackageRemovalListener, or this cast throws
        // ClassCastException.
        parent.viewModel.removalListener = (PackageRemovalListener) parent.view.getContext();

        // Passes the position the row had when it was built, so it is out of date if rows shifted
        // since.
        parent.viewModel.removalListener.onPackageRemoved(parent.viewModel.position);
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
