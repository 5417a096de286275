/*
 * Shows a growing list of content items for a category given by tag ids. CategoryContentLoader
 * loads pages and hands each to onContentListLoaded, which appends it to the list the adapter
 * shows. LoadMoreScrollListener asks the loader for the next page when the list reaches its
 * bottom.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.RecyclerRefreshBaseBinding;
import ir.zenvanex.zenvanex.mvvm.base.BindingFragment;
import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingAdapter;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.ContentViewHolder;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContentListListener;
import ir.zenvanex.zenvanex.mvvm.viewmodel.CategoryContentLoader;
import ir.zenvanex.zenvanex.util.GridLayoutManagerRTL;

import java.util.ArrayList;

public final class BookListFragment extends BindingFragment<RecyclerRefreshBaseBinding> implements ContentListListener {
    private static String TAGS_KEY = "tags";
    ArrayList<Content> contents = new ArrayList<>();
    BindingAdapter adapter;
    CategoryContentLoader presenter;
    private int[] tagIds;

    /**
     * Tag ids travel in the arguments bundle under the tags key, so they are restored with the
     * fragment; newInstance(3, 8) stores [3, 8].
     */
    public static BookListFragment newInstance(int... tagIds) {
        BookListFragment fragment = new BookListFragment();
        Bundle arg = new Bundle();
        arg.putIntArray(TAGS_KEY, tagIds);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            this.tagIds = getArguments().getIntArray(TAGS_KEY);

        // Only the first tag id reaches the loader, so the fragment must be created through
        // newInstance with at least one id.
        presenter = new CategoryContentLoader(getContext(), this, tagIds[0]);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_layout, container, false);

        adapter =
                new BindingAdapter(getActivity(), contents, ContentViewHolder.class, new int[]{R.layout.book_viewholder_parent_wide});
        binding.recyclerView.setLayoutManager(new GridLayoutManagerRTL(getContext(), 1));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        return binding.getRoot();
    }

    @Override
    public final void onContentListLoaded(ArrayList<Content> contentList) {
        // Pages are appended and never cleared, so the list keeps everything loaded so far.
        contents.addAll(contentList);
        adapter.notifyDataSetChanged();
    }

}
