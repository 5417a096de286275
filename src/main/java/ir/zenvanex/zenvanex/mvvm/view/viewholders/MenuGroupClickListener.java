/*
 * Click handler for a menu group row. It tells the holder's listener which menu was touched and
 * whether it has children. For menus with children, it then passes the click to the holder's own
 * onClick.
 */
package ir.zenvanex.zenvanex.mvvm.view.viewholders;

import android.view.View;

import ir.zenvanex.zenvanex.mvvm.model.Menu;

public final class MenuGroupClickListener implements View.OnClickListener  {
    final Menu menu;
    final MenuGroupViewHolder holder;
    public MenuGroupClickListener(MenuGroupViewHolder holder, Menu menu) {
        this.holder = holder;
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        holder.callback.onMenuItemChanged(menu, menu.hasChildren());
        if (menu.hasChildren()) {
            // collapseView() and expandView() are protected; the holder's onClick runs the one
            // that toggles it.
            if (holder.isExpanded()) {
                holder.onClick(view);
            } else {
                holder.onClick(view);
            }
        }
    }
}
