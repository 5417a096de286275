/*
 * Finds a toolbar, a SwipeRefreshLayout and a RecyclerView by id under a LinearLayout root and
 * gives them to ToolbarSwipeRecyclerBinding. It has no expressions or variables, so the binding
 * cycle reduces to setting dirtyFlags in invalidateAll, reporting it in hasPendingBindings and
 * zeroing it in executeBindings.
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

public final class ToolbarSwipeRecyclerBindingImpl extends ToolbarSwipeRecyclerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The str id fills slot 2 and recyclerView fills slot 3; with the root in slot 0 the array
        // needs 4 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.str, 2);
        viewsWithIds.put(R.id.recyclerView, 3);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public ToolbarSwipeRecyclerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ToolbarSwipeRecyclerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The casts follow the slot table: slot 3 to recyclerView, 2 to swipeRefresh, 1 to
        // toolbar. A view of another type under those ids would fail here with a
        // ClassCastException.
        super(bindingComponent, root_,
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2],
                (MyToolbar) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // Starts the first, empty bind pass once the root tag is set.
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
            // Resetting the flag is the whole pass, since no view takes a bound value.
            this.dirtyFlags = 0;
        }
    }
}
