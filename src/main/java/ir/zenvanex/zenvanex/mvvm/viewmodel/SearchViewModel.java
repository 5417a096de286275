/*
 * Pages through results for one fixed query: each page change builds a SearchFactory request for
 * the inherited page and enqueues a SearchCallback that reports through the listener.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.base.PagingHelper;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.SearchFactory;

public final class SearchViewModel extends PagingHelper {

    private Context context;
    SearchListener listener;
    private final String query;

    public SearchViewModel(Context context, SearchListener listener, String query) {
        this.context = context;
        this.listener = listener;
        this.query = query;
        onPageChanged(page);
    }

    @Override
    public final void onPageChanged(int newPage) {

        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setMessage("در حال دریافت اطلاعات");
        // A dialog is built for every page but shown only for page 0, so later pages load without
        // it; the callback dismisses it either way.
        if (page == 0)
            dialog.show();

        final SearchFactory searchFactory = new SearchFactory(context, query, page);

        // The dialog goes to the callback, which dismisses it on every outcome.
        searchFactory.makeRequest().enqueue(new SearchCallback(this, dialog));
    }
}
