/*
 * Passes a swipe-to-refresh on the new-video list to the presenter's reset. The spinner stays on
 * until showContentList sees it and replaces the list.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class NewVideoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final NewVideoFragment fragment;

    NewVideoRefreshListener(NewVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.presenter.reset();
    }
}
