/*
 * Connects the section header layout to SectionHeaderBinding. The static table tells mapBindings
 * which view id belongs in which slot, and the root linear layout takes slot 0. With no variables
 * or expressions, the binding cycle reduces to setting and clearing a single dirty bit.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ir.zenvanex.zenvanex.R;

public final class SectionHeaderBindingImpl extends SectionHeaderBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
            sViewsWithIds = new android.util.SparseIntArray();
            // The slot numbers must match the casts in the private constructor: 1 the show-more
            // text, 2 the title, 3 the icon.
            sViewsWithIds.put(R.id.showMore, 1);
            sViewsWithIds.put(R.id.sectionTitle, 2);
            sViewsWithIds.put(R.id.icon, 3);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SectionHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private SectionHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[3]
                , (ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView) bindings[2]
                , (ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView) bindings[1]
        );
        // Slot 0 holds the root layout; it is kept only as a private field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it keeps hasPendingBindings true until executeBindings
                // runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to refresh, so clearing the flag is all that ends the pending state.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
