/*
 * Pages through news in one category: each page change enqueues a ContentListFactory request for
 * ContentType.NEWS, and a NewsListCallback reports back through the listener and hasMore.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.base.PagingHelper;
import ir.zenvanex.zenvanex.mvvm.model.ContentType;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.ContentListFactory;

public final class NewsListViewModel extends PagingHelper {

    Context context;
    NewsListListener listener;
    private final int categoryId;


    public NewsListViewModel(Context context, NewsListListener listener, int categoryId) {
        this.context = context;
        this.listener = listener;
        this.categoryId = categoryId;
        // Runs last, so listener and categoryId are already set when the request and its callback
        // use them.
        onPageChanged(page);
    }

    @Override
    public final void onPageChanged(int newPage) {
        final ContentListFactory contentListFactory = new ContentListFactory(context, categoryId, ContentType.NEWS, page);

        contentListFactory.makeRequest().enqueue(new NewsListCallback(this));
    }
}
