/*
 * Delivers the related-content reply requested by ContentDetailCallback. The GetContentByTag array
 * is parsed with Gson into a Content list through ContentListTypeToken and handed to the
 * ContentListLoader's view. Unlike the paged callbacks, an empty list is still passed on.
 * Transport failures are ignored.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class ContentListCallback implements Callback<ApiResponse> {
    final ContentListLoader owner;

    ContentListCallback(ContentListLoader contentListLoader) {
        this.owner = contentListLoader;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // An HTTP error status has no body; a missing array would throw on toString.
        if (response.isSuccessful() && response.body().isSuccessful()) {
            ArrayList<Content> contents = new Gson().fromJson(response.body().getResult().optJSONArray("GetContentByTag").toString(), new ContentListTypeToken(this).getType());
            this.owner.view.showContentList(contents);
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
    }
}
