package ir.zenvanex.zenvanex.mvvm.view.viewholders;

import android.view.MenuItem;
import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {
    final MenuItem item;
    final MenuItemViewHolder holder;
    public MenuItemClickListener(MenuItemViewHolder h, MenuItem i) {
        this.holder = h;
        item = i;
    }

    @Override
    public final void onClick(View view) {
        holder.callback.onMenuItemClicked(item);
    }
}
