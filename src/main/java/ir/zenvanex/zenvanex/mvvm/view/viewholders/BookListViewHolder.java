/*
 * Row that holds a nested vertical list. The binding must be a RecyclerBaseBinding, or the cast
 * throws. Its RecyclerView gets a BindingAdapter over this holder's public list, using the given
 * item holder class and the wide book layout.
 */
package ir.zenvanex.zenvanex.mvvm.view.viewholders;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.RecyclerBaseBinding;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingAdapter;

import java.util.ArrayList;
import java.util.List;

public final class BookListViewHolder extends RecyclerView.ViewHolder {
    public List list = new ArrayList<>();
    public BindingAdapter adapter;
    public BookListViewHolder(ViewDataBinding v, Context mContext ,
                              Class<?> viewHolder) {
        super(v.getRoot());
        RecyclerBaseBinding recyclerBaseBinding=(RecyclerBaseBinding) v;
        adapter = new BindingAdapter(mContext , list, viewHolder,
                R.layout.book_viewholder_parent_wide);
        // reverseLayout is true, so the first item is laid out at the bottom and later items stack
        // upward.
        recyclerBaseBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext ,LinearLayoutManager.VERTICAL ,true));
        recyclerBaseBinding.recyclerView.setAdapter(adapter);
        // Nested scrolling is off, so this inner list does not take part in nested scrolling with
        // the outer scroll container.
        recyclerBaseBinding.recyclerView.setNestedScrollingEnabled(false);
    }
}
