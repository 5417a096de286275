package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.SearchResultBinding;
import ir.zenvanex.zenvanex.mvvm.base.BaseActivity;
import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingAdapter;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.ContentViewHolder;
import ir.zenvanex.zenvanex.mvvm.viewmodel.SearchListener;
import ir.zenvanex.zenvanex.mvvm.viewmodel.SearchViewModel;
import ir.zenvanex.zenvanex.util.GridLayoutManagerRTL;

import java.util.ArrayList;

/**
 * Paged results of the query in the "query" extra, sent from the main screen's search bar.
 */
public final class SearchActivity extends BaseActivity<SearchResultBinding> implements SearchListener {
    ArrayList<Content> contents = new ArrayList<>();
    BindingAdapter adapter;
    SearchViewModel paginator;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindingLayout(R.layout.activity_search);

        // Set by the main screen's search bar on submit.
        String query = getIntent().getStringExtra("query");

        binding.toolbar.setTitle(query);
        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        adapter = new BindingAdapter(this, contents, ContentViewHolder.class,
                new int[]{R.layout.book_viewholder_parent_wide});
        binding.recyclerView.setLayoutManager(new GridLayoutManagerRTL(this, 1));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for once a scroll down reaches the end of the list.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    paginator.nextPage();
                }
            }
        });
        // A search is not reloaded from the top, so pull-to-refresh stays off.
        binding.swipeRefresh.setEnabled(false);

        // The view model requests the first page as soon as it is built.
        paginator = new SearchViewModel(this, this, query);
    }

    @Override
    public final void onResultsLoaded(ArrayList<Content> contentList) {
        // Results are appended: with 10 rows and 10 new, rows 10 to 19 are inserted.
        int start = contents.size();
        contents.addAll(contentList);
        adapter.notifyItemRangeInserted(start, contentList.size());
    }
}
