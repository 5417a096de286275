/*
 * Binds the verification screen's message text to a VerifyCodeViewModel. setViewModel registers
 * the model as observed local field 0, stores it and sets bit 0x1. A whole-object change on the
 * model (property id 0) sets the same bit through onFieldChange. executeBindings() takes and
 * clears the bits under the lock; when bit 0x1 or 0x2 is set it builds the message from the
 * model's mobile field and writes it. The code input, button and progress bar are only exposed and
 * never written here.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyButton;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyEditText;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.VerifyCodeViewModel;

public final class VerifyBinding extends VerifyBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The message at slot 1 has no id and is reached through its binding tag; the three views
        // with ids fill slots 2 to 4.
        sViewsWithIds.put(R.id.code, 2);
        sViewsWithIds.put(R.id.loginBtn, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    // views
    @NonNull
    private final FrameLayout mRootView;
    private long mDirtyFlags = -1L;

    public VerifyBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VerifyBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MyEditText) bindings[2]
                , (MyButton) bindings[3]
                , (MyTextView) bindings[1]
                , (ProgressBar) bindings[4]
        );
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        // The message is the only child found by tag, so its tag is the only child tag cleared.
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is inside mask 0x3 in executeBindings(), so the message is written on the first pass even
            // with no view model.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 22 is accepted, the same id setViewModel passes to notifyPropertyChanged.
        if (22 == variableId) {
            setViewModel((VerifyCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable VerifyCodeViewModel viewModel) {
        // Registration comes before the store so that later property changes on the new model
        // reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        // Only property id 0, a change to the whole object, marks the message dirty; any other
        // property id returns false and leaves the message as it is.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyCodeViewModel viewModel = mViewModel;
        java.lang.String messageText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the message stays null and the text is left empty.
            if (viewModel != null) {
                // read viewModel.mobile
                messageText = ("\u06a9\u062f \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 " + viewModel.mobile)
                        + (" \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
            }
        }
        // Uses the same 0x3 mask as the build step above, so the message is written only in a pass
        // that just computed it.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.message, messageText);
        }
    }
}
