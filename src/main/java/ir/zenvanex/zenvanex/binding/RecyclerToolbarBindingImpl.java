/*
 * Resolves the root LinearLayout, toolbar and list into three slots and passes the list and
 * toolbar to the base class. With no variables, a single dirty bit is set on construction and
 * cleared by executeBindings.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar;

public final class RecyclerToolbarBindingImpl extends RecyclerToolbarBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar id to slot 1 and the list id to slot 2; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);

    }
    public RecyclerToolbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root_) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot 2 comes first because the base constructor takes the list before the toolbar.
        super(bindingComponent, root_, (RecyclerView) bindings[2], (MyToolbar) bindings[1]);


        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag once resolved and ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root_);

        invalidateAll();
    }
    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The one bit keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Checks if any bindings have been invalidated. If yes, returns true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing; there are no variables.
        return true;
    }
    /**
     * Executes any pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flag is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is reported.
        return false;
    }
}
