/*
 * Concrete intro-screen binding. The public constructor has mapBindings collect the layout's views
 * into a seven-slot array, and the private constructor casts each slot into the base class fields.
 * The layout binds no expressions, so the dirty-flag cycle only records that a rebind was
 * requested until executeBindings clears it. The presenter is stored but never read here.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.view.customviews.Dots;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyButton;
import ir.zenvanex.zenvanex.mvvm.viewmodel.LoginPresenter;

public final class IntroBindingImpl extends IntroBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private long mDirtyFlags = -1L;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is not listed because it is the root, which mapBindings finds by its binding tag.
        // Each number here fixes the array index that the private constructor casts, so changing
        // one means changing the matching cast.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.dots, 2);
        sViewsWithIds.put(R.id.mainFrame, 3);
        sViewsWithIds.put(R.id.buttonsFrame, 4);
        sViewsWithIds.put(R.id.slideBack, 5);
        sViewsWithIds.put(R.id.slideNext, 6);
    }

    public IntroBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven is the array length: the root plus the six id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private IntroBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, becomes rootFrame. The other slots follow the id table; for example,
        // slot 1 is the view with id viewPager and is cast to ViewPager.
        super(bindingComponent, view, (FrameLayout) bindings[0], (LinearLayout) bindings[4], (Dots) bindings[2], (FrameLayout) bindings[3], (MyButton) bindings[5], (MyButton) bindings[6], (ViewPager) bindings[1]);

        // Removes the binding tag that mapBindings used to find the root, once the view has been
        // resolved.
        rootFrame.setTag(null);
        setRootTag(view);
        // Starts with a full invalidation, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is the only value this class ever sets; executeBindings resets it to zero.
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Only id 22 is accepted. Storing the presenter requests no rebind because no view reads
        // it; any other id returns false.
        if (22 == variableId) {
            viewModel = (LoginPresenter) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
