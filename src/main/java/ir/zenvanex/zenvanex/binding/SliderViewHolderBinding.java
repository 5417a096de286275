/*
 * Fills the SliderLayout field from slot 1, found by id, with the root LinearLayout at slot 0; no
 * variables are stored and no views are written. The dirty flag only marks a pending pass:
 * invalidateAll() sets it at construction and executeBindings() clears it.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.daimajia.slider.library.SliderLayout;

import ir.zenvanex.zenvanex.R;

public final class SliderViewHolderBinding extends SliderViewHolderBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliderLayout, 1);
    }

    // views
    @NonNull
    private final LinearLayout mRootView;
    private long mDirtyFlags = -1L;

    public SliderViewHolderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the SliderLayout at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SliderViewHolderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (SliderLayout) bindings[1]
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with a single pending bit, which the first executeBindings()
        // clears.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
