/*
 * Handles the detail reply for ContentListLoader. The result is parsed with Gson into a Content
 * and shown. The IDs of its tags are then collected and a ContentListByTagFactory request is
 * enqueued, whose reply ContentListCallback delivers as a list through the same view. A canceled
 * call is dropped even if it succeeded, so no related request follows.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.ContentListByTagFactory;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class ContentDetailCallback implements Callback<ApiResponse> {
    final ContentListLoader owner;

    ContentDetailCallback(ContentListLoader contentListLoader) {
        this.owner = contentListLoader;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().isSuccessful() && !call.isCanceled()) {
            JSONObject result = response.body().getResult();
            Gson gson = new Gson();
            Content content = gson.fromJson(result.toString(), Content.class);
            this.owner.view.showContent(content);
            // Load related content sharing the tags of this content
            int[] tagIds = new int[content.getTegs().size()];
            for (int i = 0; i < content.getTegs().size(); i++) {
                tagIds[i] = content.getTegs().get(i).getTagId();
            }
            new ContentListByTagFactory(owner.context, 0, 2, tagIds).makeRequest().enqueue(new ContentListCallback(owner));
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
    }
}
