/*
 * Handles one page of the list requested by ContentListPresenter. The GetContentList array of a
 * successful reply is parsed with Gson into Content items via PagedContentTypeToken. A non-empty
 * page goes to the presenter's listener; an empty one clears the inherited hasMore flag instead,
 * ending paging. Transport failures and unsuccessful replies change nothing.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class PagedContentCallback implements Callback<ApiResponse> {
    final ContentListPresenter presenter;

    PagedContentCallback(ContentListPresenter contentListPresenter) {
        this.presenter = contentListPresenter;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().isSuccessful()) {
            ArrayList<Content> contents = new Gson().fromJson(response.body().getResult().optJSONArray("GetContentList").toString(), new PagedContentTypeToken(this).getType());
            if (contents.size() > 0) {
                this.presenter.listener.showContentList(contents);
                return;
            }
            this.presenter.hasMore = false;
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
    }
}
