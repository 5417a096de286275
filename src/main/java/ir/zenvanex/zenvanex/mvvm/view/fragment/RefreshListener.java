/*
 * Passes a swipe-to-refresh gesture to the reset method of the presenter held by a
 * NewsListFragment.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final NewsListFragment fragment;

    RefreshListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.presenter.reset();
    }
}
