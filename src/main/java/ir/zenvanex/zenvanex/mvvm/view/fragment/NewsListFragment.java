/*
 * Shows a pull-to-refresh grid of news items for the category ids given to newInstance. onCreate
 * builds a NewsListViewModel with this fragment as its listener. onCreateView wires the grid, the
 * animation adapter, the load-more scroll listener and the refresh listener. The view model
 * reports back through onContentLoaded or onNoContent. The contents list is shared with the
 * adapter, so pages reach the screen by being appended to it and the adapter being notified.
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
import ir.zenvanex.zenvanex.mvvm.viewmodel.NewsListListener;
import ir.zenvanex.zenvanex.mvvm.viewmodel.NewsListViewModel;
import ir.zenvanex.zenvanex.util.AppUtils;
import ir.zenvanex.zenvanex.util.GridLayoutManagerRTL;

import java.util.ArrayList;

public final class NewsListFragment extends BindingFragment<RecyclerRefreshBaseBinding> implements NewsListListener {

    /**
     * Package-private, so classes in this package, such as the listeners built in onCreateView,
     * can read these fields.
     */
    BindingAdapter adapter;
    NewsListViewModel presenter;
    /**
     * Backing list handed to the adapter. Only the constructor creates it, so it survives view
     * recreation.
     */
    ArrayList<Content> contents;
    private int[] categoryIds;

    public NewsListFragment() {
        this.contents = new ArrayList<>();
    }

    public static String getTitle(Context ctx) {
        return ctx.getString(R.string.news);
    }

    public static NewsListFragment newInstance(int... cats) {
        Bundle b = new Bundle();
        // Stored under the "cats" key, which onCreate reads back.
        b.putIntArray("cats", cats);
        NewsListFragment f = new NewsListFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null)
            this.categoryIds = getArguments().getIntArray("cats");

        // The view model gets only the first id, or -1 for an empty array: newInstance(5, 7) loads
        // category 5 and newInstance() passes -1.
        this.presenter = new NewsListViewModel(
                getContext(),
                this,
                this.categoryIds.length > 0 ? this.categoryIds[0] : -1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        this.binding = DataBindingUtil.inflate(inflater, R.layout.list_layout, container, false);

        // The adapter wraps the same contents list that onContentLoaded appends to.
        adapter = new BindingAdapter(getActivity(), contents, ContentViewHolder.class, new int[]{R.layout.news_viewholder_parent_wide});
        AnimationAdapter mAnimAdapter = new ScaleInAnimationAdapter(adapter);
        // With setFirstOnly(false), the scale-in animation plays each time a row is bound,
        // including when it scrolls back into view.
        mAnimAdapter.setFirstOnly(false);
        // Columns are 300 dp wide, and the span count is how many fit across the screen. On a
        // 1080-pixel screen at density 3 each column is 900 pixels, so the grid has one column.
        GridLayoutManagerRTL layoutManager = new GridLayoutManagerRTL(getActivity(), AppUtils.getColumnCount(getActivity(), AppUtils.dpToPx(getActivity(), 300)));
        ((RecyclerRefreshBaseBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((RecyclerRefreshBaseBinding) binding).recyclerView.setAdapter(mAnimAdapter);
        ((RecyclerRefreshBaseBinding) binding).recyclerView.addOnScrollListener(new ScrollLoadMoreListener(this));
        this.binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        return binding.getRoot();
    }

    @Override
    public void onContentLoaded(ArrayList<Content> contents) {
        // A pull-to-refresh reloads the first page, which replaces the list.
        if (this.binding.swipeRefresh.isRefreshing()) {
            this.contents.clear();
            this.adapter.notifyDataSetChanged();
        }
        this.binding.swipeRefresh.setRefreshing(false);
        // New items go after the existing ones: with 20 shown and 10 arriving, rows 20 to 29 are
        // reported as inserted. After a refresh clears the list, start is 0.
        int start = this.contents.size();
        this.contents.addAll(contents);
        this.adapter.notifyItemRangeInserted(start, contents.size());
    }

    @Override
    public void onNoContent() {
        // An empty result must still stop the refresh spinner, or it keeps spinning.
        this.binding.swipeRefresh.setRefreshing(false);
    }
}
