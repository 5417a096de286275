/*
 * Handles the Retrofit response for one page of category content. On success it reads the
 * "GetContentList" array from the result, turns it into an ArrayList of Content with Gson, and
 * hands non-empty pages to the owning loader's listener. An empty page sets the loader's hasMore
 * flag to false instead.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class CategoryContentCallback implements Callback<ApiResponse> {
    final CategoryContentLoader loader;

    CategoryContentCallback(CategoryContentLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Checks both the HTTP status and the body's own success flag before the body is read.
        if (response.isSuccessful() && response.body().isSuccessful()) {
            // The TypeToken subclass keeps the generic element type, which Gson needs to build
            // Content objects rather than plain maps.
            ArrayList<Content> contents = new Gson().fromJson(response.body().getResult().optJSONArray("GetContentList").toString(), new CategoryContentTypeToken(this).getType());
            if (contents.size() > 0)
                loader.listener.onContentListLoaded(contents);
            else
                // an empty page means there is nothing more to load
                loader.hasMore = false;
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {

    }
}
