package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.ToolbarRecyclerBinding;
import ir.zenvanex.zenvanex.mvvm.base.BaseActivity;
import ir.zenvanex.zenvanex.mvvm.model.Package;
import ir.zenvanex.zenvanex.mvvm.view.adapter.binding.BindingAdapter;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.PackageViewHolder;
import ir.zenvanex.zenvanex.mvvm.viewmodel.PackageListListener;
import ir.zenvanex.zenvanex.mvvm.viewmodel.PackageListViewModel;
import ir.zenvanex.zenvanex.mvvm.viewmodel.PackageRemovalListener;

import java.util.ArrayList;

/**
 * Subscription packages, each row with its own buy or cancel action.
 */
public final class PackageListActivity extends BaseActivity<ToolbarRecyclerBinding>
        implements PackageListListener, PackageRemovalListener {
    /**
     * Shared with the adapter, so the rows change without being handed over again.
     */
    ArrayList<Package> packages = new ArrayList<>();
    BindingAdapter adapter;
    PackageListViewModel viewModel;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindingLayout(R.layout.activity_package_list);

        binding.toolbar.setTitle("بسته ها");
        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // The back arrow acts like the back key.
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        adapter = new BindingAdapter(this, packages, PackageViewHolder.class, new int[]{R.layout.package_viewholder});
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // The view model requests the list as soon as it is built.
        viewModel = new PackageListViewModel(this, this);
    }

    @Override
    public final void onPackagesLoaded(ArrayList<Package> packageList) {
        // Every request returns the whole list, so it replaces the rows.
        packages.clear();
        packages.addAll(packageList);
        adapter.notifyDataSetChanged();
    }

    /**
     * The cancelled package stays in the list, now offered for purchase again.
     */
    @Override
    public final void onPackageRemoved(int position) {
        // position must be the row's index in packages. The row is redrawn in place rather than
        // removed.
        adapter.notifyItemChanged(position);
    }
}
