/*
 * Resolves a list item's root RelativeLayout and four child views into five slots. With no
 * variables, only a single dirty bit is kept: the constructor sets it, executeBindings clears it
 * and hasPendingBindings reports it.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;

public final class ItemBindingImpl extends ItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots: container 1, content image 2, title 3, status 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.contentImage, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.status, 4);

    }
    public ItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root_) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 5, sIncludes, sViewsWithIds));
    }
    private ItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot 4 goes to the status parameter and slot 3 to the title, following the base
        // constructor's order (container, image, status, title) rather than slot order.
        super(bindingComponent, root_, (RelativeLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView)bindings[4]
                , (MyTextView) bindings[3]);


        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag once resolved and ties the root to this binding.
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
            // The only bit; hasPendingBindings stays true until executeBindings runs.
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
        // Accepts every id and stores nothing; there are no variables.
        return true;
    }
    /**
     * Executes any pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist; clearing the flag is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
