/*
 * Concrete slider item binding that maps six child views by id and passes them to the base class.
 * It has no variables and no observed fields, so rebinding only clears its dirty flag.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;

public final class BookSliderItemBinding extends BookSliderBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.clickWrapper, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.likeBtn, 4);
        sViewsWithIds.put(R.id.commentBtn, 5);
        sViewsWithIds.put(R.id.loading_bar, 6);
    }

    @NonNull
    private final RelativeLayout mRootView;
    /**
     * The value -1 marks everything dirty until the constructor's invalidateAll narrows it to bit
     * 1.
     */
    private long mDirtyFlags = -1L;

    public BookSliderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: slot 0 is the RelativeLayout root and slots 1 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BookSliderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the base parameter order: slot 2, clickWrapper, comes first and
        // slot 1, thumbnail, comes fifth. Swapped MyTextView slots would still compile but bind
        // the wrong views.
        super(bindingComponent, root, (RelativeLayout) bindings[2], (MyTextView) bindings[5], (MyTextView) bindings[4], (ProgressBar) bindings[6], (ImageView) bindings[1], (MyTextView) bindings[3]);
        this.mRootView = ((RelativeLayout) bindings[0]);
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set even though nothing is stored, so the result does
        // not tell known ids from unknown ones.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings then stays false until
            // invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
