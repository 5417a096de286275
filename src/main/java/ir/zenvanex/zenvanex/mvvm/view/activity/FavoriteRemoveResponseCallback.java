/*
 * Completes a favorite removal. On a successful reply it shows a snackbar naming the removed
 * title, drops the item from FavoriteActivity.contents and refreshes the adapter. Otherwise it
 * shows the server's message or the HTTP status message. It reaches the activity and the position
 * through the FavoriteDeleteConfirmListener that enqueued the request.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.util.SnackbarUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class FavoriteRemoveResponseCallback implements Callback<ApiResponse> {
    final FavoriteDeleteConfirmListener parent;

    FavoriteRemoveResponseCallback(FavoriteDeleteConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().isSuccessful()) {
                // The title is read before the removal below. In the other order the snackbar
                // would name the following item, or throw when the removed item was last.
                SnackbarUtils.showSnackbar(parent.parent.activity.binding.getRoot(),
                        parent.parent.activity.getString(R.string.your_content_removed,
                                parent.parent.activity.contents.get(parent.position).getTitle()), null);

                parent.parent.activity.contents.remove(parent.position);
                // The adapter gets no position, so the whole list is redrawn.
                parent.parent.activity.adapter.notifyDataSetChanged();
            } else {
                SnackbarUtils.showSnackbar(parent.parent.activity.binding.getRoot(),
                        response.body().getMessage(), null);
            }
        } else {
            SnackbarUtils.showSnackbar(parent.parent.activity.binding.getRoot(),
                    response.message(), null);
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable) {
    }
}
