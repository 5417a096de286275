/*
 * Handles a page of purchased content: a 2xx reply that the server accepts is parsed from its
 * GetContentList array into Content objects with Gson.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class PurchasedContentCallback implements Callback<ApiResponse> {


    final PurchasedContentViewModel viewModel;

    PurchasedContentCallback(PurchasedContentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().isSuccessful()) {
            final JSONObject resultJsonObj = response.body().getResult();
            JSONArray contentList = resultJsonObj.optJSONArray("GetContentList");

            final ArrayList<Content> contentArrayList = new Gson().fromJson(contentList.toString(), new PurchasedContentTypeToken(this).getType());

            // Only a non-empty page reaches the listener; an empty one just clears hasMore, and
            // the listener is not told of it.
            if (contentArrayList.size() > 0) {
                viewModel.listener.onContentLoaded(contentArrayList);
            } else
                viewModel.hasMore = false;
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        // A network failure only prints the stack trace; hasMore and the listener are left
        // untouched.
        t.printStackTrace();
    }
}
