/*
 * Pages through the video content list, newest created first. Construction requests the current
 * page immediately, and each page change enqueues a ContentListFactory request with VIDEO type and
 * descending CREATE order. PagedContentCallback passes non-empty pages to the listener and clears
 * hasMore on an empty one.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.base.PagingHelper;
import ir.zenvanex.zenvanex.mvvm.model.ContentOrder;
import ir.zenvanex.zenvanex.mvvm.model.ContentType;
import ir.zenvanex.zenvanex.mvvm.model.OrderType;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.ContentListFactory;

public final class ContentListPresenter extends PagingHelper {
    Context context;
    ContentListObserver listener;

    public ContentListPresenter(Context context, ContentListObserver contentListObserver) {
        this.context = context;
        this.listener = contentListObserver;
        onPageChanged(this.page);
    }

    @Override
    public final void onPageChanged(int page) {
        new ContentListFactory(this.context, this.page, ContentType.VIDEO, ContentOrder.CREATE, OrderType.DESC).makeRequest().enqueue(new PagedContentCallback(this));
    }
}
