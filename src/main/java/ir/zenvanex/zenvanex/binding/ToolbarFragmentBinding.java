/*
 * Binds a layout made of a toolbar and a frame that holds a fragment, under a LinearLayout root.
 * mapBindings fills three slots, the root by its tag and the other two by the ids below, and the
 * constructor passes the frame and toolbar to FrameToolbarBinding. Nothing is bound by expression,
 * so the flag cycle only records a pending rebind until executeBindings clears it.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar;

public final class ToolbarFragmentBinding extends FrameToolbarBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These numbers are the slots cast in the private constructor: the toolbar at 1 and the
        // fragment frame at 2.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragmentWrapper, 2);
    }

    public ToolbarFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The frame from slot 2 is passed before the toolbar from slot 1; this order must match
        // the parent constructor's parameters.
        super(bindingComponent, view, (FrameLayout) bindings[2], (MyToolbar) bindings[1]);

        // The root is not forwarded to the parent; it is kept here so its binding tag can be
        // cleared.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind; executeBindings sets it back to zero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a reported change never marks this binding dirty.
        return false;
    }

}
