/*
 * Home screen: a header image over a list of top chart sections. TopChartPager loads charts and
 * calls onTopChartsLoaded, which refills the list that ContentSectionAdapter reads and asks it to
 * rebuild its items. A broadcast receiver for connectivity changes is registered when the view is
 * made and unregistered in onDestroy.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.CollapsingHeaderBaseBinding;
import ir.zenvanex.zenvanex.mvvm.base.BindingFragment;
import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.model.TopChart;
import ir.zenvanex.zenvanex.mvvm.view.adapter.ContentSectionAdapter;
import ir.zenvanex.zenvanex.mvvm.viewmodel.TopChartListener;
import ir.zenvanex.zenvanex.mvvm.viewmodel.TopChartPager;

import java.util.ArrayList;

public final class HomeFragment extends BindingFragment<CollapsingHeaderBaseBinding> implements
        TopChartListener {
    /**
     * Receives connectivity change broadcasts only while registered, between onCreateView and
     * onDestroy.
     */
    BroadcastReceiver connectivityReceiver = new ConnectivityReceiver(this);
    private ArrayList<Content> contents = new ArrayList<>();
    private ArrayList<TopChart> topCharts = new ArrayList<>();
    private ContentSectionAdapter topChartAdapter;
    TopChartPager presenter;

    /**
     * Tab title from resources; static so it needs no instance.
     */
    public static String getTitle(Context context) {
        return context.getString(R.string.home);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TopChartPager(getContext(), this);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment, container, false);
        topChartAdapter = new ContentSectionAdapter(getContext());

        binding.headerImage.setImageResource(R.drawable.mens_health);
        binding.headerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Fixed size tells the list its own size does not change with the adapter's contents.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(topChartAdapter);

        // The adapter gets this same list instance, so onTopChartsLoaded only needs clear, addAll
        // and rebuildItems; the first rebuild runs on whatever charts are already held, none on a
        // fresh fragment.
        topChartAdapter.topCharts = topCharts;
        topChartAdapter.rebuildItems();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager
                .CONNECTIVITY_ACTION);
        getContext().registerReceiver(connectivityReceiver, intentFilter);
        return binding.getRoot();
    }

    @Override
    public final void onTopChartsLoaded(ArrayList<TopChart> charts) {
        topCharts.clear();
        topCharts.addAll(charts);
        topChartAdapter.rebuildItems();
    }

    @Override
    public final void onDestroy() {
        getContext().unregisterReceiver(connectivityReceiver);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume returns the list to its first section.
        binding.recyclerView.smoothScrollToPosition(0);
    }
}
