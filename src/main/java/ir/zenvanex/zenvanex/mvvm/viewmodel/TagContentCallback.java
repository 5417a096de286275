/*
 * Handles one page of contents loaded by tag for TagContentLoader. A successful reply's
 * GetContentByTag array is parsed with Gson into Content items. A non-empty page goes to the
 * loader's listener together with the loader's current page number; otherwise only hasMore
 * changes. Transport failures are ignored.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class TagContentCallback implements Callback<ApiResponse> {
    final TagContentLoader loader;

    TagContentCallback(TagContentLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().isSuccessful()) {
            ArrayList<Content> contents = new Gson().fromJson(response.body().getResult().optJSONArray("GetContentByTag").toString(), new TagContentTypeToken(this).getType());
            if (contents.size() > 0)
                loader.listener.onTagContentsLoaded(contents, loader.page);
            else
                // an empty page means there is nothing more to load
                loader.hasMore = false;
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {

    }
}
