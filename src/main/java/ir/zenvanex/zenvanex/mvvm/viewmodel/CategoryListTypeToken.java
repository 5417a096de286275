/*
 * Captures the ArrayList<Category> type for Gson in CategoryListCallback; the owner field is only
 * stored.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.Category;

import java.util.ArrayList;

final class CategoryListTypeToken extends TypeToken<ArrayList<Category>> {

  final CategoryListCallback owner;

  CategoryListTypeToken(CategoryListCallback owner) {
    this.owner = owner;
  }
}
