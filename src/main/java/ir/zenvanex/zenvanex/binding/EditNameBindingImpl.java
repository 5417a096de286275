/*
 * Resolves the name layout's root and four views into five slots and keeps a one-bit dirty flag.
 * There are no expressions or variables, so construction marks the binding dirty and a rebind only
 * clears that flag.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.R;

public final class EditNameBindingImpl extends EditNameBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 4; slot 0 is the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.inputLayoutFirstName, 1);
        sViewsWithIds.put(R.id.firstName, 2);
        sViewsWithIds.put(R.id.inputLayoutLastName, 3);
        sViewsWithIds.put(R.id.lastName, 4);

    }
    public EditNameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root_) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 5, sIncludes, sViewsWithIds));
    }
    private EditNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot 2 is the first-name field, 1 and 3 the input layouts, 4 the last-name field, in the
        // base constructor's parameter order.
        super(bindingComponent, root_, (EditText) bindings[2],
            (TextInputLayout) bindings[1],(TextInputLayout) bindings[3],(EditText) bindings[4]);


        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag once resolved; setRootTag then ties the root view to this
        // binding.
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
            // The only bit; it keeps hasPendingBindings true until the next executeBindings.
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
        // Returns true for any id and stores nothing; this class has no variable fields.
        return true;
    }
    /**
     * Executes any pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is applied; clearing the flag is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is reported.
        return false;
    }
}
