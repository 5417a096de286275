/*
 * Adapts a two-level menu to an expandable RecyclerView through the bignerdranch
 * ExpandableRecyclerAdapter. The base class takes the parent list and decides which rows are
 * parents or children. This class creates the data-bound holders for each level and binds them.
 * Parent items are cast to Menu and child items to android.view.MenuItem, so items of any other
 * type cause a ClassCastException when bound. The MenuItemListener given to the constructor is
 * passed to every holder.
 */
package ir.zenvanex.zenvanex.mvvm.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.Menu;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.MenuGroupClickListener;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.MenuGroupViewHolder;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.MenuItemClickListener;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.MenuItemViewHolder;

import java.util.List;

public final class MenuAdapter extends ExpandableRecyclerAdapter {

    /**
     * Created once from the constructor's context and reused for every row that is inflated.
     */
    private final LayoutInflater inflater;

    private final MenuItemListener listener;



    public MenuAdapter(Context context, @NonNull List<? extends ParentListItem> parentItemList, MenuItemListener listener) {
        super(parentItemList);
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    // creates the holder of a parent menu row
    @Override
    public final ParentViewHolder onCreateParentViewHolder(ViewGroup viewGroup) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.menu_item, viewGroup, false);
        return new MenuGroupViewHolder(dataBinding, listener);
    }

    // creates the holder of a sub menu row
    @Override
    public final ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.menu_item_sub, childViewGroup, false);
        return new MenuItemViewHolder(dataBinding, listener);
    }

    // binds a parent menu row
    @Override
    public final void onBindParentViewHolder(ParentViewHolder parentViewHolder, int parentPosition, ParentListItem parentListItem) {
        final MenuGroupViewHolder groupViewHolder = (MenuGroupViewHolder) parentViewHolder;
        final Menu menu = (Menu) parentListItem;

        // Sets binding variable id 16 to the menu. The child row uses the same id, so both layouts
        // must declare it with that id.
        groupViewHolder.binding.setVariable(16, menu);
        // A new click listener is attached on each bind, replacing the one from the holder's
        // previous use, so a recycled row always acts on its current menu.
        groupViewHolder.binding.getRoot().setOnClickListener(new MenuGroupClickListener(groupViewHolder, menu));
    }

    // binds a sub menu row
    @Override
    public final void onBindChildViewHolder(ChildViewHolder childViewHolder, int childPosition, Object childListItem) {
        final MenuItemViewHolder itemViewHolder = (MenuItemViewHolder) childViewHolder;
        final MenuItem menuItem = (MenuItem) childListItem;

        itemViewHolder.binding.setVariable(16, menuItem);
        
        // Replaced on every bind for the same reason as in the parent row, so each click reaches
        // the MenuItem now shown.
        itemViewHolder.binding.getRoot().setOnClickListener(new MenuItemClickListener(itemViewHolder, menuItem));
    }
}
