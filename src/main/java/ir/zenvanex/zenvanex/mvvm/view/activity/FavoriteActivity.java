package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.os.Bundle;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.RecyclerToolbarBinding;
import ir.zenvanex.zenvanex.mvvm.base.BaseActivity;
import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingAdapter;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.ContentViewHolder;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentListener;
import ir.zenvanex.zenvanex.mvvm.viewmodel.FavoritesLoader;
import ir.zenvanex.zenvanex.util.GridLayoutManagerRTL;
import ir.zenvanex.zenvanex.util.RecyclerItemClickListener;

import java.util.ArrayList;

/**
 * The user's favourites; a long press on a row asks to remove it.
 */
public final class FavoriteActivity extends BaseActivity<RecyclerToolbarBinding> implements ContentListener {
    ArrayList<Content> contents = new ArrayList<>();
    BindingAdapter adapter;
    FavoritesLoader presenter;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindingLayout(R.layout.favorite);
        binding.toolbar.setTitle(R.string.favorites);

        // The adapter shares the contents list, so a removal there only needs a notify.
        adapter = new BindingAdapter(this, contents, ContentViewHolder.class, new int[]{R.layout.book_viewholder_wide});
        binding.recyclerView.setLayoutManager(new GridLayoutManagerRTL(this, 1));
        binding.recyclerView.setAdapter(adapter);
        // The listener adds itself to the list's touch listeners.
        new RecyclerItemClickListener(this, binding.recyclerView, new FavoriteDeleteListener(this));

        // Built after the adapter, so any result it delivers finds an adapter to notify.
        presenter = new FavoritesLoader(this, this);
    }

    @Override
    public final void onContentsLoaded(ArrayList<Content> contentList) {
        // Each load replaces the whole list rather than appending, so notifyDataSetChanged covers
        // both additions and removals.
        contents.clear();
        contents.addAll(contentList);
        adapter.notifyDataSetChanged();
    }
}
