/*
 * Loads top charts through the PagingHelper cycle. The constructor starts the load for page 0, and
 * each onPageChanged enqueues a request whose reply TopChartCallback passes to the listener.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.base.PagingHelper;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.FirstPageRequestFactory;

public final class TopChartPager extends PagingHelper
{
    Context context;
    TopChartListener listener;

    public TopChartPager(Context context, TopChartListener topchartlistener)
    {
        this.context = context;
        listener = topchartlistener;
        onPageChanged(page);
    }

    @Override
    public final void onPageChanged(int pageNumber)
    {
        (new FirstPageRequestFactory(context)).makeRequest().enqueue(new TopChartCallback(this));
    }
}
