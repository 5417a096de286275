/*
 * Loads pages of content tagged with one tag ID, with a fixed page size, for a TagContentListener.
 * The constructor requests the starting page from PagingHelper at once, and each page change
 * queues a ContentListByTagFactory request handled by TagContentCallback.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.base.PagingHelper;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.ContentListByTagFactory;

public final class TagContentLoader extends PagingHelper {
    private final int tagId;
    private final int pageSize;
    final TagContentListener listener;
    private final Context context;

    public TagContentLoader(Context context, TagContentListener listener, int tagId, int pageSize) {
        super();
        this.context = context;
        this.listener = listener;
        this.tagId = tagId;
        this.pageSize = pageSize;
        // Must come after every field is set, because onPageChanged reads context, pageSize and
        // tagId.
        onPageChanged(page);
    }

    @Override
    public final void onPageChanged(int page) {
        new ContentListByTagFactory(context, page, pageSize, tagId).makeRequest().enqueue(new TagContentCallback(this));
    }
}
