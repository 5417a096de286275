/*
 * Loads more comments while scrolling. After each scroll event it checks whether the list can
 * still move down and, if it cannot, asks the presenter for the next page.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.support.v7.widget.RecyclerView;

final class CommentsScrollListener extends RecyclerView.OnScrollListener {
    final CommentsDialogFragment fragment;

    CommentsScrollListener(CommentsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // False means the bottom is reached; this can fire on several scroll events while there.
        if (!recyclerView.canScrollVertically(10)) {
                fragment.presenter.nextPage();
        }
    }
}
