/*
 * Binds a Category item by wrapping it in a CategoryItemModel set on the row's binding. Any item
 * that is not a Category makes the cast throw ClassCastException.
 */
package ir.zenvanex.zenvanex.mvvm.view.viewholders;

import android.content.Context;
import android.databinding.ViewDataBinding;

import ir.zenvanex.zenvanex.mvvm.model.Category;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingViewHolder;
import ir.zenvanex.zenvanex.mvvm.viewmodel.CategoryItemModel;

public class CategoryViewHolder extends BindingViewHolder {
    public CategoryViewHolder(ViewDataBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void bindView(Context mContext, final Object item, final int position) {
        Category category = (Category) item;
        CategoryItemModel categoryItemModel = new CategoryItemModel(category);
        // 22 is the binding variable id of the item view model
        binding.setVariable(22, categoryItemModel);
    }
}
