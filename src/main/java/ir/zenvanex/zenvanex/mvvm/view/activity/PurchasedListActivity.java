package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.ToolbarSwipeRecyclerBinding;
import ir.zenvanex.zenvanex.mvvm.base.BaseActivity;
import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingAdapter;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.ContentViewHolder;
import ir.zenvanex.zenvanex.mvvm.viewmodel.PurchasedContentListener;
import ir.zenvanex.zenvanex.mvvm.viewmodel.PurchasedContentViewModel;
import ir.zenvanex.zenvanex.util.GridLayoutManagerRTL;

import java.util.ArrayList;

/**
 * Contents the user has bought ("my videos").
 */
public final class PurchasedListActivity extends BaseActivity<ToolbarSwipeRecyclerBinding>
        implements PurchasedContentListener {
    ArrayList<Content> contents = new ArrayList<>();
    BindingAdapter adapter;
    PurchasedContentViewModel presenter;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindingLayout(R.layout.activity_purchased_list);
        binding.toolbar.setTitle(R.string.my_videos);

        adapter = new BindingAdapter(this, contents, ContentViewHolder.class, new int[]{R.layout.purchased_viewholder});
        binding.recyclerView.setLayoutManager(new GridLayoutManagerRTL(this, 1));
        binding.recyclerView.setAdapter(adapter);
        // The listener is attached before presenter is set. Because contents stays empty until a
        // page arrives, nextPage cannot run before the first request.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Once the first page is shown, the next one is asked for whenever the list cannot
                // scroll further down; the view model stops after an empty page.
                if (!contents.isEmpty() && !recyclerView.canScrollVertically(1)) {
                    presenter.nextPage();
                }
            }
        });
        // Nothing reloads the list from the top, so pull-to-refresh stays off.
        binding.swipeRefresh.setEnabled(false);

        // The view model requests the first page as soon as it is built.
        presenter = new PurchasedContentViewModel(this, this);
    }

    @Override
    public final void onContentLoaded(ArrayList<Content> contentList) {
        // Pages are appended: with 10 rows and 10 new, rows 10 to 19 are inserted.
        int start = contents.size();
        contents.addAll(contentList);
        adapter.notifyItemRangeInserted(start, contentList.size());
    }
}
