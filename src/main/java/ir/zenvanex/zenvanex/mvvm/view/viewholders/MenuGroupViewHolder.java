/*
 * Expandable-list parent row that keeps its data binding and the menu listener.
 * MenuGroupClickListener reads the listener to report group clicks.
 */
package ir.zenvanex.zenvanex.mvvm.view.viewholders;

import android.databinding.ViewDataBinding;

import ir.zenvanex.zenvanex.mvvm.view.adapter.MenuItemListener;

public final class MenuGroupViewHolder extends com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder {
    public final ViewDataBinding binding;
    final MenuItemListener callback;

    public MenuGroupViewHolder(final ViewDataBinding binding, MenuItemListener callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

}
