/*
 * Binds a Content item by wrapping it in a ContentItemViewModel set on the row's binding. Any
 * other item type makes the cast throw. setSelected is overridden to do nothing, so selection
 * leaves the row unchanged.
 */
package ir.zenvanex.zenvanex.mvvm.view.viewholders;

import android.content.Context;
import android.databinding.ViewDataBinding;

import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingViewHolder;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentItemViewModel;

public class ContentViewHolder extends BindingViewHolder {
    public ContentViewHolder(ViewDataBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void bindView(Context mContext, Object item, final int position) {
        Content content = (Content) item;
        ContentItemViewModel contentItemModel = new ContentItemViewModel(content);
        // 22 is the binding variable id of the item view model
        binding.setVariable(22, contentItemModel);
    }

    @Override
    public void setSelected(boolean selected) {
    }

}
