/*
 * Pages through purchased content: each page change enqueues a PurchasedContentList request for
 * the inherited page, and PurchasedContentCallback reports through the listener.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.base.PagingHelper;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.PurchasedContentList;

public final class PurchasedContentViewModel extends PagingHelper {

    private final Context context;
    final PurchasedContentListener listener;

    public PurchasedContentViewModel(Context context, PurchasedContentListener listener) {
        this.context = context;
        this.listener = listener;
        // onPageChanged does not read this argument; the request takes the inherited page field
        // instead.
        onPageChanged(0);
    }

    @Override
    public final void onPageChanged(int newPage) {

        final PurchasedContentList purchasedContentList = new PurchasedContentList(context, page);

        purchasedContentList.makeRequest().enqueue(new PurchasedContentCallback(this));
    }
}
