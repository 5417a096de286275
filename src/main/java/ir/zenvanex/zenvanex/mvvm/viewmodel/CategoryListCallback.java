/*
 * Loads the category list for the navigation drawer. Gson maps the GetCategoryList array to
 * Category objects, and each becomes a MenuItem in group 1 whose ID is the category ID. The items
 * then go to the navigation view. Error replies show nothing, and a network failure only prints
 * the stack trace.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.support.v7.widget.PopupMenu;
import android.view.Menu;
import android.view.MenuItem;

import com.google.gson.Gson;

import ir.zenvanex.zenvanex.mvvm.model.Category;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class CategoryListCallback implements Callback<ApiResponse> {

  final NavigationViewModel viewModel;

  CategoryListCallback(NavigationViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onResponse(Call<ApiResponse> call,
      Response<ApiResponse> response) {

    if (response.isSuccessful()) {

      if (response.body().isSuccessful()) {
        JSONArray array = response.body().getResult().optJSONArray("GetCategoryList");
        // A reply without the list (optJSONArray gives null) is read as no categories.
        if (array == null) array = new JSONArray();
        ArrayList<Category> categories =
            new Gson().fromJson(array.toString(), new CategoryListTypeToken(this).getType());
        // The PopupMenu has no anchor and is never shown; it only serves as a factory for MenuItem
        // objects.
        PopupMenu popupMenu = new PopupMenu(viewModel.context, null);
        ArrayList<MenuItem> categoryItems = new ArrayList<>();

        for (Category category : categories) {
          categoryItems.add(
              popupMenu.getMenu().add(1, category.getCategoryID(), Menu.NONE,
                  category.getTitle()));
        }
        viewModel.navigationView.showCategoryMenu(categoryItems);
      }
    }
  }

  @Override
  public final void onFailure(Call<ApiResponse> call, Throwable t) {
    t.printStackTrace();
  }
}
