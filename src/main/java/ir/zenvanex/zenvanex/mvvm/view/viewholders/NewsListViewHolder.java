/*
 * Row holding a nested horizontal list. The binding must be a RecyclerBaseBinding, or the cast
 * throws. Its RecyclerView gets a BindingAdapter over this holder's public list, using the given
 * item holder class and the news item layout.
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

public final class NewsListViewHolder extends RecyclerView.ViewHolder {
    public List list = new ArrayList<>();
    public BindingAdapter adapter;
    public NewsListViewHolder(ViewDataBinding binding, Context mContext ,
                              Class<?> viewHolder) {
        super(binding.getRoot());
        RecyclerBaseBinding recyclerBaseBinding= (RecyclerBaseBinding) binding;
        adapter = new BindingAdapter(mContext,
                list,
                viewHolder,
                R.layout.news_viewholder);
        // Horizontal and reversed, so in a left-to-right layout the first item sits at the right
        // end and later items extend leftward.
        recyclerBaseBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true));
        recyclerBaseBinding.recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off for this inner list.
        recyclerBaseBinding.recyclerView.setNestedScrollingEnabled(false);
    }
}
