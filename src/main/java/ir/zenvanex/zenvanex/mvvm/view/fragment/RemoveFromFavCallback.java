/*
 * Retrofit callback for the remove-from-favourites request; both handlers do nothing, so the plain
 * star that the detail page switched to before sending stays regardless of the reply.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RemoveFromFavCallback implements Callback<ApiResponse> {
    final BookDetailFragment fragment;

    RemoveFromFavCallback(BookDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call,
                                 Response<ApiResponse> response) {

    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {

    }
}
