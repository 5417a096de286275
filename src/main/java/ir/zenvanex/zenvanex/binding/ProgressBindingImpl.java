/*
 * Concrete binding for a layout with a FrameLayout root and one ProgressBar found by id. It has no
 * binding expressions, so its update cycle only sets and clears one dirty flag.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import ir.zenvanex.zenvanex.R;

public final class ProgressBindingImpl extends ProgressBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The ProgressBar is found by id into slot 1; slot 0 is the root.
        viewsWithIds.put(R.id.progress, 1);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;

    public ProgressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ProgressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_,
                (ProgressBar) bindings[1]);

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is nothing to bind selectively.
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
        // No observables are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate; clearing the flag makes hasPendingBindings return
        // false after a pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
