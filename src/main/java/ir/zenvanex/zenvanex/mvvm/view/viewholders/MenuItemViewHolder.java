/*
 * Expandable-list child row that keeps its data binding and the menu listener.
 * MenuItemClickListener calls that listener when the row is clicked.
 */
package ir.zenvanex.zenvanex.mvvm.view.viewholders;

import android.databinding.ViewDataBinding;

import ir.zenvanex.zenvanex.mvvm.view.adapter.MenuItemListener;

public final class MenuItemViewHolder extends com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder {
    public final ViewDataBinding binding;
    final MenuItemListener callback;

    public MenuItemViewHolder(ViewDataBinding binding, MenuItemListener callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }
}
