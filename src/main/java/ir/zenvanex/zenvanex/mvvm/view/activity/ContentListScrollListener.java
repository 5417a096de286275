package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.support.v7.widget.RecyclerView;

// Loads more content once the list can no longer scroll down
final class ContentListScrollListener extends RecyclerView.OnScrollListener {
    final ContentListByTagActivity activity;

    ContentListScrollListener(ContentListByTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int deltaX, int deltaY) {
        super.onScrolled(recyclerView, deltaX, deltaY);

        // Only the sign of the direction counts, so 10 means "down". This fires on every scroll
        // event at the bottom, so nextPage may be called repeatedly.
        if (!recyclerView.canScrollVertically(10)) {
            activity.paginator.nextPage();
        }
    }
}
