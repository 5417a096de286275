/*
 * Shows a one-column list of new videos that grows as the user scrolls and can be reloaded by
 * swiping. A ContentListPresenter made in onCreate delivers each page through showContentList.
 * NewVideoScrollListener asks it for the next page at the bottom, and NewVideoRefreshListener asks
 * it to reset. The adapter is built on the contents list, so that list is changed in place and the
 * adapter is notified.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.RecyclerRefreshBaseBinding;
import ir.zenvanex.zenvanex.mvvm.base.BindingFragment;
import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingAdapter;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.ContentViewHolder;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentListObserver;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentListPresenter;
import ir.zenvanex.zenvanex.util.GridLayoutManagerRTL;

import java.util.ArrayList;

public final class NewVideoFragment extends BindingFragment<RecyclerRefreshBaseBinding>
        implements ContentListObserver {
    ArrayList<Content> contents = new ArrayList<>();
    BindingAdapter adapter;
    ContentListPresenter presenter;

    public static String getTitle(Context context) {
        return context.getString(R.string.new_video);
    }

    public static NewVideoFragment newInstance() {
        return new NewVideoFragment();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in onCreate, before any view exists, so the same presenter serves every rebuild of
        // the view.
        presenter = new ContentListPresenter(getContext(), this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_layout, container, false);
        adapter = new BindingAdapter(getContext(), contents,
                ContentViewHolder.class, new int[]{R.layout.book_viewholder_parent_wide});
        // The scale-in wrapper is what the RecyclerView uses, while data notifications below go to
        // the inner adapter. setFirstOnly(false) animates items each time they are bound, not only
        // the first time.
        AnimationAdapter wrapper = new ScaleInAnimationAdapter(adapter);
        wrapper.setFirstOnly(false);
        // A span count of 1 gives a single column.
        binding.recyclerView.setLayoutManager(new GridLayoutManagerRTL(getContext(), 1));
        binding.recyclerView.setAdapter(wrapper);
        binding.recyclerView.addOnScrollListener(new NewVideoScrollListener(this));
        binding.swipeRefresh.setOnRefreshListener(new NewVideoRefreshListener(this));
        return binding.getRoot();
    }

    @Override
    public final void showContentList(ArrayList<Content> contentList) {
        // A running spinner marks this page as the answer to a reset: the spinner is stopped and
        // the list is replaced rather than extended.
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
            contents.clear();
            contents.addAll(contentList);
            adapter.notifyDataSetChanged();
            return;
        }
        // Otherwise the page is appended. For example, with 10 items shown and 5 arriving, start
        // is 10 and positions 10 to 14 are announced as inserted.
        int start = this.contents.size();
        this.contents.addAll(contentList);
        adapter.notifyItemRangeInserted(start, contentList.size());
    }
}
