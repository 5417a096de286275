/*
 * Fetches one content item together with its related content. Construction calls loadContentList,
 * which sends a ContentFactory request behind an indeterminate progress dialog that a touch
 * outside cannot dismiss. ContentDetailCallback shows the item, then chains a tag-based list
 * request. Calling loadContentList again starts a new dialog and request for another item, reusing
 * the same view.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.factories.ContentFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.progresshandler.DialogProgressHandler;

public final class ContentListLoader {
    final Context context;
    final ContentListView view;

    public ContentListLoader(Context context, ContentListView view, int contentId, int type) {
        this.context = context;
        this.view = view;
        loadContentList(contentId, type);
    }

    public final void loadContentList(int contentId, int type) {
        // The two ints go to ContentFactory as ID and type, in that order.
        ContentFactory factory = new ContentFactory(this.context, contentId, type);
        ProgressDialog progressDialog = new ProgressDialog(this.context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("در حال دریافت اطلاعات");
        progressDialog.setCanceledOnTouchOutside(false);
        factory.setProgressHandler(new DialogProgressHandler(progressDialog));
        factory.sendRequest(new ContentDetailCallback(this));
    }
}
