/*
 * Handles a page of search results from SearchViewModel. Every path dismisses the progress dialog
 * it was given. An accepted reply's GetContentList array is then parsed into Content objects for
 * the listener, and an empty page clears hasMore instead.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.app.ProgressDialog;

import com.google.gson.Gson;

import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class SearchCallback implements Callback<ApiResponse> {

    final SearchViewModel viewModel;
    final ProgressDialog dialog;

    SearchCallback(SearchViewModel viewModel, ProgressDialog dialog) {
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        ApiResponse apiResponse = response.body();
        if (response.isSuccessful()) {
            // Closed before parsing, so a refused page or a parse error still leaves it dismissed.
            dialog.dismiss();
            // A 2xx reply that the server refuses is dropped without touching the listener or
            // hasMore.
            if (apiResponse.isSuccessful()) {
                JSONArray searchResults = apiResponse.getResult().optJSONArray("GetContentList");
                ArrayList<Content> contents = new Gson().fromJson(searchResults.toString(), new SearchTypeToken(this).getType());

                // Only a non-empty page reaches onResultsLoaded, so the listener is never called
                // with an empty list.
                if (contents.size() > 0)
                    viewModel.listener.onResultsLoaded(contents);
                else
                    viewModel.hasMore = false;
            }
        } else {
            dialog.dismiss();
            new StringBuilder("onResponse: ").append(response.message());
        }

    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        // A network failure dismisses the dialog and reports nothing to the listener.
        dialog.dismiss();
    }
}
