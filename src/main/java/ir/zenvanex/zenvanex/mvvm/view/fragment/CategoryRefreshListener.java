/*
 * Connects the swipe-to-refresh gesture on the category list to loadCategories, whose callback
 * stops the spinner when the request ends.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CategoryFragment fragment;

    CategoryRefreshListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadCategories();
    }
}
