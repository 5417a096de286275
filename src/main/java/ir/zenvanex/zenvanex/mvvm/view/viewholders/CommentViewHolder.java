/*
 * Binds a CommentItems item by wrapping it in a CommentItemModel set on the row's binding. Any
 * item of another type makes the cast throw ClassCastException.
 */
package ir.zenvanex.zenvanex.mvvm.view.viewholders;

import android.content.Context;
import android.databinding.ViewDataBinding;

import ir.zenvanex.zenvanex.mvvm.model.CommentItems;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingViewHolder;
import ir.zenvanex.zenvanex.mvvm.viewmodel.CommentItemModel;

public class CommentViewHolder extends BindingViewHolder {
    public CommentViewHolder(ViewDataBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void bindView(Context mContext, Object item, final int position) {
        CommentItems comment = (CommentItems) item;
        CommentItemModel commentItemModel = new CommentItemModel(comment);
        // 22 is the binding variable id of the item view model
        binding.setVariable(22, commentItemModel);
    }
}
