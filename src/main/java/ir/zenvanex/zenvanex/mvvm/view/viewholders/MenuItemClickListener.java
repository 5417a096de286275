/*
 * Click handler for a child menu row. It passes its MenuItem to the holder's menu listener,
 * whatever view was clicked.
 */
package ir.zenvanex.zenvanex.mvvm.view.viewholders;

import android.view.MenuItem;
import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {
    final MenuItem item;
    final MenuItemViewHolder holder;
    public MenuItemClickListener(MenuItemViewHolder holder, MenuItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        holder.callback.onMenuItemClicked(item);
    }
}
