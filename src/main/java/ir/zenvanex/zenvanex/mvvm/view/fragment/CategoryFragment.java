/*
 * Shows categories in a two-column grid with pull-to-refresh. The categories list is created with
 * the fragment and shared with CategoryCallback, which fills it when a reply arrives, and with
 * CategoryRefreshListener, which calls loadCategories again. The binding and adapter are set in
 * onCreateView, before onViewCreated sends the first request, so they exist when the callback uses
 * them.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.RecyclerRefreshBaseBinding;
import ir.zenvanex.zenvanex.mvvm.model.Category;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.CategoryFactory;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingAdapter;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.CategoryViewHolder;
import ir.zenvanex.zenvanex.util.GridLayoutManagerRTL;

import java.util.ArrayList;

public final class CategoryFragment extends Fragment {
    RecyclerRefreshBaseBinding binding;
    BindingAdapter adapter;
    /**
     * Created with the fragment, not with its view. If the view is rebuilt after data has loaded,
     * onViewCreated finds the list non-empty and skips the automatic request.
     */
    ArrayList<Category> categories = new ArrayList<>();


    public static CategoryFragment newInstance() {
        Bundle args = new Bundle();
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static String getTitle(Context context) {
        return context.getString(R.string.category);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_layout, container, false);
        // The adapter is given the categories list itself, which CategoryCallback later clears and
        // refills.
        adapter = new BindingAdapter(getActivity(), categories, CategoryViewHolder.class, new int[]{R.layout.cat_viewholder});
        binding.recyclerView.setLayoutManager(new GridLayoutManagerRTL(getActivity(), 2));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only an empty list triggers a load here; later reloads come from the swipe gesture.
        if (categories.size() == 0)
            loadCategories();
        binding.swipeRefresh.setOnRefreshListener(new CategoryRefreshListener(this));
    }

    /**
     * Each call builds a fresh request with CategoryFactory and enqueues it, so the reply arrives
     * later in CategoryCallback.
     */
    public final void loadCategories() {
        new CategoryFactory(getActivity())
                .makeRequest()
                .enqueue(new CategoryCallback(this));
    }


}
