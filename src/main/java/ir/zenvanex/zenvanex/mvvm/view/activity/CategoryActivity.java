package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.os.Bundle;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.ToolbarFragmentBinding;
import ir.zenvanex.zenvanex.mvvm.base.BaseActivity;
import ir.zenvanex.zenvanex.mvvm.view.fragment.BookListFragment;

/**
 * Videos of one category: a toolbar over a BookListFragment for the category id in the extras.
 */
public final class CategoryActivity extends BaseActivity<ToolbarFragmentBinding> {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindingLayout(R.layout.activity_category);

        // A missing id reads as 0 and is passed on to the list as it is.
        int categoryId = getIntent().getIntExtra("categoryId", 0);
        String title = getIntent().getStringExtra("title");

        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // The category list sends a title; the drawer sends only the id, so the screen falls back
        // to the generic category label.
        if (title != null) {
            binding.toolbar.setTitle(title);
            binding.toolbar.setNavigationOnClickListener(new CategoryBackClickListener(this));
        } else {
            binding.toolbar.setTitle(getString(R.string.category));
            binding.toolbar.setNavigationOnClickListener(new CategoryBackClickListener(this));
        }

        // This runs on every create, so after recreation the restored list fragment is replaced by
        // a fresh one for the same id.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentWrapper, BookListFragment.newInstance(categoryId))
                .commit();
    }
}
