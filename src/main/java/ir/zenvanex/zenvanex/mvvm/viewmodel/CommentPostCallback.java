/*
 * Handles the reply to posting a comment. On any 2xx reply the server's message is shown through
 * the presenter's view. The typed text is cleared only when the body also reports success, so a
 * rejected comment stays editable. Transport failures are ignored.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.widget.EditText;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CommentPostCallback implements Callback<ApiResponse> {
    final CommentPresenter owner;
    final EditText input;

    public CommentPostCallback(CommentPresenter commentPresenter, EditText editText) {
        this.owner = commentPresenter;
        this.input = editText;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().isSuccessful()) {
                this.input.setText(null);
            }
            this.owner.view.showMessage(response.body().getMessage());
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
    }
}
