/*
 * Subclassing TypeToken captures the generic type ArrayList<Category>, which CategoryCallback
 * passes to Gson to parse the category array.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.Category;

import java.util.ArrayList;

final class CategoryListTypeToken extends TypeToken<ArrayList<Category>> {
    final CategoryCallback callback;

    CategoryListTypeToken(CategoryCallback callback) {
        this.callback = callback;
    }
}
