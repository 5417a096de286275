/*
 * Loads pages of video content for one category and reports them to a ContentListListener. It
 * extends PagingHelper: the constructor requests the starting page at once, and each page change
 * queues one more request whose CategoryContentCallback passes results to the listener or clears
 * hasMore.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.base.PagingHelper;
import ir.zenvanex.zenvanex.mvvm.model.ContentType;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.ContentListFactory;

public final class CategoryContentLoader extends PagingHelper {
    private final int categoryId;
    /**
     * Package-private so CategoryContentCallback can reach the listener and the context.
     */
    Context context;
    ContentListListener listener;

    public CategoryContentLoader(Context context, ContentListListener listener, int categoryId) {
        this.context = context;
        this.listener = listener;
        this.categoryId = categoryId;
        // Must run after the fields are set, because onPageChanged uses context and categoryId to
        // build the request.
        onPageChanged(page);
    }

    @Override
    public final void onPageChanged(int page) {
        new ContentListFactory(context, categoryId, ContentType.VIDEO, page).makeRequest().enqueue(new CategoryContentCallback(this));
    }
}
