package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.os.Bundle;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.ListToolbarBinding;
import ir.zenvanex.zenvanex.mvvm.base.BaseActivity;
import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingAdapter;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.ContentViewHolder;
import ir.zenvanex.zenvanex.mvvm.viewmodel.TagContentListener;
import ir.zenvanex.zenvanex.mvvm.viewmodel.TagContentLoader;
import ir.zenvanex.zenvanex.util.GridLayoutManagerRTL;

import java.util.ArrayList;

/**
 * Paged list of one home section's tag; more pages load when the list reaches its end.
 */
public final class ContentListByTagActivity extends BaseActivity<ListToolbarBinding>
        implements TagContentListener {
    /**
     * Shared with the adapter. Rows are only ever appended here, which keeps earlier positions
     * stable for the range inserts below.
     */
    ArrayList<Content> contents = new ArrayList<>();
    BindingAdapter adapter;
    TagContentLoader paginator;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindingLayout(R.layout.content_list_by_tag);

        String title = getIntent().getStringExtra("title");
        // The tag id comes under the "categories" key. A missing one reads as 0.
        int tagId = getIntent().getIntExtra("categories", 0);
        // The content type of the section (1 news, 2 video) is sent as the request type.
        int type = getIntent().getIntExtra("type", 0);

        binding.setTitle(title);
        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(new ContentListBackClickListener(this));

        // Only type 1 gets the news row; any other type, 0 included, uses the book row.
        adapter = new BindingAdapter(this, contents, ContentViewHolder.class,
                new int[]{type == 1 ? R.layout.news_viewholder_parent_wide : R.layout.book_viewholder_parent_wide});
        // A single column.
        binding.recyclerView.setLayoutManager(new GridLayoutManagerRTL(this, 1));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new ContentListScrollListener(this));
        // Nothing reloads the list from the top, so pull-to-refresh stays off.
        binding.swipeRefresh.setEnabled(false);

        // The loader requests the first page as soon as it is built.
        paginator = new TagContentLoader(this, this, tagId, type);
        binding.setViewModel(paginator);
    }

    @Override
    public final void onTagContentsLoaded(ArrayList<Content> contentList, int page) {
        // Each page is appended: with 8 rows and 8 new, rows 8 to 15 are inserted.
        int start = contents.size();
        contents.addAll(contentList);
        adapter.notifyItemRangeInserted(start, contentList.size());
    }
}
