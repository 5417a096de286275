/*
 * Pages through the comments of one content item. Construction requests the current page at once,
 * and each later page change builds a CommentFactory request with the content ID, type and page.
 * CommentCallback handles each reply: it feeds the view and clears hasMore on an empty page.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.base.PagingHelper;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.CommentFactory;

public final class CommentPresenter extends PagingHelper {
    public final int contentId;
    public Context context;
    private final int type;
    public CommentView view;

    public CommentPresenter(Context context, CommentView commentView, int contentId, int type) {
        this.context = context;
        this.view = commentView;
        this.contentId = contentId;
        this.type = type;
        onPageChanged(this.page);
    }

    @Override
    public final void onPageChanged(int page) {
        new CommentFactory(this.context, this.contentId, this.type, page).makeRequest().enqueue(new CommentCallback(this));
    }
}
