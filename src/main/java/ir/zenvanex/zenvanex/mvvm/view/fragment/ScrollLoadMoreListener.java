/*
 * Loads more for a NewsListFragment while scrolling. After each scroll event, if the list can no
 * longer move down, it asks that fragment's presenter for the next page, possibly on several
 * events in a row.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.support.v7.widget.RecyclerView;

final class ScrollLoadMoreListener extends RecyclerView.OnScrollListener {
    final NewsListFragment fragment;

    ScrollLoadMoreListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (!recyclerView.canScrollVertically(10)) {
                fragment.presenter.nextPage();
        }
    }
}
