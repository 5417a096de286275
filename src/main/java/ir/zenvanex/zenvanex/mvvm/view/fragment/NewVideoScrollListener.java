/*
 * Loads more new videos while scrolling. After each scroll event, if the list can no longer move
 * down, it asks the presenter for the next page, possibly on several events in a row.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.support.v7.widget.RecyclerView;

final class NewVideoScrollListener extends RecyclerView.OnScrollListener {
    final NewVideoFragment fragment;

    NewVideoScrollListener(NewVideoFragment fragment) {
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
