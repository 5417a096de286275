/*
 * Concrete binding that finds the toolbar, the swipe refresh layout and the result list by id
 * under a LinearLayout root and hands them to the base class. With no expressions or variables,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar;

public final class SearchResultBindingImpl extends SearchResultBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 3 take the views by id and slot 0 is the root, hence the array size of 4
        // passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.str, 2);
        viewsWithIds.put(R.id.searchResult, 3);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public SearchResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private SearchResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The slot order differs from the constructor order: slot 3 (the searchResult id) becomes
        // recyclerView and slot 2 (the str id) becomes swipeRefresh.
        super(bindingComponent, root_,
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2],
                (MyToolbar) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag on the root, then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there is nothing to write to the views.
            this.dirtyFlags = 0;
        }
    }
}
