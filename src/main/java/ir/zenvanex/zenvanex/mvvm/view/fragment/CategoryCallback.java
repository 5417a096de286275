/*
 * Handles the reply to the category list request. On a successful reply it parses the
 * GetCategoryList JSON array into Category objects with Gson, refills the fragment's categories
 * list and asks the adapter to redraw. The swipe-refresh spinner is stopped after every reply and
 * every failure.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import com.google.gson.Gson;

import ir.zenvanex.zenvanex.mvvm.model.Category;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class CategoryCallback implements Callback<ApiResponse> {
    final CategoryFragment fragment;

    CategoryCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Both the HTTP status and the body's own success flag must pass; otherwise the list keeps
        // what it had.
        if (response.isSuccessful() && (response.body()).isSuccessful()) {
            // optJSONArray returns null when the key is missing; that is read as an empty list.
            JSONArray array = response.body().getResult().optJSONArray("GetCategoryList");
            if (array == null) array = new JSONArray();
            ArrayList<Category> categories = new Gson().fromJson(array.toString(), new CategoryListTypeToken(this).getType());
            // The adapter was built with this same list object, so the list is cleared and
            // refilled in place rather than reassigned.
            fragment.categories.clear();
            fragment.categories.addAll(categories);
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable) {
        fragment.binding.swipeRefresh.setRefreshing(false);
    }
}
