/*
 * Parses the customer's favourite contents from a successful reply and hands them to the
 * FavoritesLoader's listener. A network failure or an unsuccessful reply makes no listener call.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class FavoritesCallback
    implements Callback<ApiResponse>
{
    final FavoritesLoader loader;

    FavoritesCallback(FavoritesLoader favoritesloader)
    {
        loader = favoritesloader;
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
            // The GetCustomerFavorites array is turned back into a JSON string so Gson can map it
            // to ArrayList<Content> through the type token.
            ArrayList<Content> favorites = new Gson().fromJson(response.body().getResult().optJSONArray("GetCustomerFavorites").toString(), new FavoritesTypeToken(this).getType());
            loader.listener.onContentsLoaded(favorites);
        }
    }
}
