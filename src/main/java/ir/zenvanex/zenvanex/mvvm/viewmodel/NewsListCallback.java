/*
 * Handles the reply to a news page request from NewsListViewModel: the GetContentList array of an
 * accepted reply is parsed with Gson into Content objects and passed to the model's listener. An
 * empty page clears the model's hasMore flag before reporting no content, and a network failure
 * also reports no content.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class NewsListCallback implements Callback<ApiResponse> {

    final NewsListViewModel viewModel;

    NewsListCallback(NewsListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Both the HTTP status and the body's own success flag must hold; a 2xx reply that the
        // server refuses is dropped without any listener call.
        if (response.isSuccessful() && response.body().isSuccessful()) {
            JSONArray contentListJsonArray = response.body().getResult().optJSONArray("GetContentList");
            final ArrayList<Content> contentArrayList = new Gson().fromJson(contentListJsonArray.toString(), new NewsListTypeToken(this).getType());

            if (contentArrayList.size() > 0) {
                viewModel.listener.onContentLoaded(contentArrayList);
            } else {
                viewModel.hasMore = false;
                viewModel.listener.onNoContent();
            }
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        viewModel.listener.onNoContent();
    }
}
