/*
 * Loads the package list: each page change enqueues a GetPackagesFactory request, and its
 * PackageListCallback reports through the listener.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.base.PagingHelper;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.GetPackagesFactory;

public final class PackageListViewModel extends PagingHelper {

    Context context;

    PackageListListener listener;

    public PackageListViewModel(Context context, PackageListListener listener) {
        this.context = context;
        this.listener = listener;
        // Called after listener is set; the factory gets only the context and no page number, so
        // every page change sends the same request.
        onPageChanged(page);
    }

    @Override
    public final void onPageChanged(int pageNumber) {

        final GetPackagesFactory getPackagesFactory = new GetPackagesFactory(context);

        getPackagesFactory.makeRequest().enqueue(new PackageListCallback(this));
    }
}
