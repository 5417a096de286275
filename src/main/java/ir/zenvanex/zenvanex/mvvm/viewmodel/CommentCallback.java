/*
 * Handles one page of the comment list request started by CommentPresenter. A successful reply's
 * GetCommentList array is parsed with Gson into CommentItems and passed to the presenter's view.
 * An empty page instead clears the presenter's inherited hasMore flag, which stops further paging.
 * Failures are ignored.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.zenvanex.zenvanex.mvvm.model.CommentItems;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class CommentCallback implements Callback<ApiResponse> {
    final CommentPresenter presenter;

    CommentCallback(CommentPresenter commentPresenter) {
        this.presenter = commentPresenter;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().isSuccessful()) {
            JSONObject result = response.body().getResult();
            Gson gson = new Gson();
            ArrayList<CommentItems> comments = gson.fromJson(result.optJSONArray("GetCommentList").toString(), new CommentTypeToken(this).getType());
            // A non-empty page returns early, so hasMore stays as it was; only an empty list
            // reaches the flag below, and the view is not told.
            if (comments.size() > 0) {
                this.presenter.view.showComments(comments);
                return;
            }
            this.presenter.hasMore = false;
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
    }
}
