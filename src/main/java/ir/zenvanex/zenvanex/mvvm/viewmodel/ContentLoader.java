/*
 * Fetches the full detail of a content item already known by ID and type. Construction sends a
 * ContentFactory request behind an indeterminate progress dialog. ContentLoaderCallback replaces
 * the public content field with the parsed reply before showing it and its HTML. The caller's
 * Content must be non-null, since its ID and type are read at once.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.ContentFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.progresshandler.DialogProgressHandler;

public final class ContentLoader {
    public Content content;
    public final Context context;
    public final ContentView view;

    public ContentLoader(Context context, ContentView view, Content content) {
        this.context = context;
        this.view = view;
        this.content = content;
        ContentFactory factory = new ContentFactory(this.context, this.content.getContentID(), this.content.getType());
        ProgressDialog progressDialog = new ProgressDialog(this.context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("در حال دریافت اطلاعات");
        factory.setProgressHandler(new DialogProgressHandler(progressDialog));
        factory.setProgressHandler(new DialogProgressHandler(progressDialog));
        factory.sendRequest(new ContentLoaderCallback(this));
    }
}
