/*
 * Binds the toolbar list layout by copying the title variable into the toolbar. setTitle sets
 * dirty bit 2, invalidateAll sets bit 4, and executeBindings writes the title when either bit is
 * present. setViewModel stores its value without touching the flags or requesting a rebind. Flags
 * are read and cleared under the object's lock.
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
import ir.zenvanex.zenvanex.mvvm.viewmodel.TagContentLoader;

public final class ListToolbarBindingImpl extends ListToolbarBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 2 and 3; slot 0 is the root, and slot 1, the toolbar, has no id entry and
     * is found by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // dirty flags
    private long mDirtyFlags = -1L;

    static {
        // The str id resolves to the SwipeRefreshLayout.
        sViewsWithIds.put(R.id.str, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);

    }
    public ListToolbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root_) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds));
    }
    private ListToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, (RecyclerView) bindings[3]
                , (SwipeRefreshLayout)bindings[2], (MyToolbar) bindings[1]);


        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag of the toolbar, the tagged view, once resolved.
        this.toolbar.setTag(null);
        setRootTag(root_);

        invalidateAll();
    }
    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 makes the next rebind write the title even if setTitle was never called, in
            // which case null is passed to the toolbar.
            mDirtyFlags = 4L;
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
        boolean variableSet = true;
        // Id 22 sets the view model and id 7 the title; other ids return false, and a value of the
        // wrong type fails the cast.
        if (22 == variableId) {
            setViewModel((TagContentLoader) variable);
        } else
        if (7 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Sets the viewmodel.
     *
     * @param viewModel The viewmodel to set.
     */
    @Override
    public final void setViewModel(@Nullable TagContentLoader viewModel) {
        // No dirty bit and no rebind, so nothing on screen changes.
        this.viewModel = viewModel;
    }
    /*
    * Sets the toolbar title.
    *
    * @param title The title to set.
    */
    @Override
    public final void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Example: setTitle("News") leaves flags 2; executeBindings sees 2 & 6 = 2 and calls
            // toolbar.setTitle("News").
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Executes any pending bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copy-and-clear under the lock, so a title set during the rebind marks a fresh bit
            // for the next pass.
            this.mDirtyFlags = 0L;
        }
        String title = this.title;
        // Mask 6 covers bit 2 from setTitle and bit 4 from invalidateAll.
        if ((dirtyFlags & 6L) != 0) {
            this.toolbar.setTitle(title);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is reported.
        return false;
    }
}
