/*
 * Click listener that starts CategoryActivity for the CategoryItemModel in its category field,
 * passing that category's id and title as the categoryId and title extras.
 */
package ir.zenvanex.zenvanex.binding;

import android.content.Intent;

import ir.zenvanex.zenvanex.mvvm.view.activity.CategoryActivity;
import ir.zenvanex.zenvanex.mvvm.viewmodel.CategoryItemModel;

public final class CategoryOpenListener implements android.view.View.OnClickListener {
  /**
   * Read at click time, so a rebind that reassigns it redirects later clicks.
   */
  CategoryItemModel category;

  // opens the category screen for the bound category
  @Override
  public final void onClick(android.view.View view) {
    CategoryItemModel model = this.category;
    Intent intent = new Intent(view.getContext(), CategoryActivity.class);
    intent.putExtra("categoryId", model.category.getCategoryID());
    intent.putExtra("title", model.category.getTitle());
    view.getContext().startActivity(intent);
  }
}
