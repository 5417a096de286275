/*
 * Keeps a page counter starting at 0 and calls onPageChanged on every move. nextPage does nothing
 * once hasMore is false, and reset goes back to page 0 and reloads it.
 */
package ir.zenvanex.zenvanex.mvvm.base;

public abstract class PagingHelper
{
    public int page;
    public boolean hasMore;

    public PagingHelper()
    {
        page = 0;
        hasMore = true;
    }

    public abstract void onPageChanged(int pageNumber);

    public final void nextPage()
    {
        if (hasMore)
        {
            page++;
            onPageChanged(page);
        }
    }

    public final void reset()
    {
        page = 0;
        hasMore = true;
        onPageChanged(page);
    }
}
