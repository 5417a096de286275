/*
 * Data-binding observable wrapper that holds one Category in a public mutable field for list
 * binding.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.Category;

public final class CategoryItemModel extends android.databinding.BaseObservable {
    public Category category;

    public CategoryItemModel(Category category) {
        this.category = category;
    }
}
