/*
 * Requests the customer's content favourites as soon as it is constructed. FavoritesCallback later
 * delivers the parsed list to the listener given here.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.factories.CustomerFavList;

public final class FavoritesLoader
{
    private final Context context;
    final ContentListener listener;

    public FavoritesLoader(Context context, ContentListener contentlistener)
    {
        this.context = context;
        listener = contentlistener;
        (new CustomerFavList(context, CustomerFavList.TYPE_CONTENT)).makeRequest().enqueue(new FavoritesCallback(this));
    }
}
