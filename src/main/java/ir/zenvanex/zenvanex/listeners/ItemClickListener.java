/*
 * Turns a view click into ClickCallback.onItemClick with the position fixed at construction, so
 * the listener must be rebuilt if that position changes.
 */
package ir.zenvanex.zenvanex.listeners;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener
{
    final ClickCallback callback;
    final int position;

    public ItemClickListener(ClickCallback clickCallback, int position)
    {
        callback = clickCallback;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        callback.onItemClick(position);
    }
}
