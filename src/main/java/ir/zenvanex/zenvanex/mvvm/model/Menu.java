/*
 * Wraps an Android MenuItem as a parent row for the expandable RecyclerView library, exposing its
 * id, title and icon. Child MenuItems are attached afterwards through setSubItems.
 */
package ir.zenvanex.zenvanex.mvvm.model;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class Menu extends BaseObservable implements com.bignerdranch.expandablerecyclerview.Model.ParentListItem {

    private android.view.MenuItem menuItem;
    private ArrayList<android.view.MenuItem> subItems;

    public Menu(android.view.MenuItem menuItem){
        this.menuItem=menuItem;
    }

    public void setSubItems(ArrayList<android.view.MenuItem> subItems){
        this.subItems = subItems;
    }

    public int getItemId(){
        return menuItem.getItemId();
    }

    /**
     * Returns null until setSubItems is called; hasChildren checks for both null and an empty
     * list.
     */
    @Override
    public List<?> getChildItemList() {
        return subItems;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Every group starts collapsed.
        return false;
    }

    public boolean hasChildren(){
        return (subItems!=null && subItems.size()>0);
    }

    /**
     * Calls toString on the item's title, so a MenuItem without a title throws
     * NullPointerException.
     */
    public String getTitle(){
        return menuItem.getTitle().toString();
    }

    public Drawable getDrawable(){
        return menuItem.getIcon();
    }
}
