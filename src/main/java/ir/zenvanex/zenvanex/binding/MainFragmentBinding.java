/*
 * Connects a fragment layout with a coordinator root to the views its base class exposes, and
 * binds no data. The static table finds five views by resource id and places them in slots 1 to 5
 * of the array that mapBindings returns; slot 0 holds the root. The constructor casts each slot
 * and hands the views on. The dirty flag only records that a pass is pending, and executeBindings
 * just clears it.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.view.customviews.ControllableAppBarLayout;

public final class MainFragmentBinding extends CollapsingHeaderBaseBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        // These views are found by id rather than by binding tag. Each value is the view's slot in
        // the bindings array, so the casts in the constructor must match these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_appBar, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.main_animatedImageLayout, 3);
        sViewsWithIds.put(R.id.main_arrowImage, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    private long mDirtyFlags = -1;

    public MainFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the root at 0 plus the five ids above.
        this(bindingComponent, view, mapBindings( bindingComponent, view, 6, sIncludes, sViewsWithIds ));
    }

    private MainFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                ( (CollapsingToolbarLayout) bindings[2] ),
                ( (ControllableAppBarLayout) bindings[1] ),
                ( (ImageView) bindings[3] ),
                ( (ImageView) bindings[4] ),
                ( (RecyclerView) bindings[5] ) );

        this.coordinatorLayout = ( (CoordinatorLayout) bindings[0] );
        this.coordinatorLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, read only by hasPendingBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ( mDirtyFlags != 0 )
                return true;

            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports any variable as set and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
