package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.support.v7.widget.RecyclerView;

/**
 * Asks the fragment's loader for the next page whenever the list reports it cannot scroll further
 * down.
 */
final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final BookListFragment fragment;

    LoadMoreScrollListener(BookListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // This can fire on many scroll events while at the bottom, so nextPage may be called
        // repeatedly.
        super.onScrolled(recyclerView, dx, dy);

        // load the next page once the list can no longer scroll down
        if (!recyclerView.canScrollVertically(10))
            this.fragment.presenter.nextPage();
    }
}
