/*
 * Receives menu clicks and expand-state changes from the menu rows.
 */
package ir.zenvanex.zenvanex.mvvm.view.adapter;

public interface MenuItemListener {

    void onMenuItemClicked(Object target);

    /**
     * The flag tells the receiver whether the changed item is a parent row.
     */
    void onMenuItemChanged(com.bignerdranch.expandablerecyclerview.Model.ParentListItem parentListItem, boolean isParent);
}
