/*
 * Binds the verification layout to a VerifyCodeViewModel. Setting the model registers it for
 * change events and marks bit 1 of the dirty flags; a full invalidation marks bit 2. Whenever
 * either bit is set, executeBindings puts the model's mobile number into the text and attaches a
 * reused NavigateToLoginListener to the new-login link. The submit listener is attached only after
 * a full invalidation. Submit clicks return through onItemClick, which hands the typed code to the
 * model.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.listeners.ClickCallback;
import ir.zenvanex.zenvanex.listeners.ItemClickListener;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyButton;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyEditText;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.VerifyCodeViewModel;

public final class NewVerifyBindingImpl extends NewVerifyBaseBinding implements ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private final RelativeLayout rootLayout;

    @Nullable
    private final View.OnClickListener submitClickListener;

    /**
     * Created on the first pass that has a model, then reused. Each later pass only points it at
     * the current model.
     */
    private NavigateToLoginListener navigateListener;

    private long mDirtyFlags = -1L;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slots 1 to 3 are not listed; mapBindings finds those views by
        // their binding tags.
        sViewsWithIds.put(R.id.bottom_image, 4);
        sViewsWithIds.put(R.id.centerView, 5);
        sViewsWithIds.put(R.id.login_infoLayout, 6);
        sViewsWithIds.put(R.id.loginTitle, 7);
        sViewsWithIds.put(R.id.code, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }

    public NewVerifyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten slots: the root, three tagged views and six id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private NewVerifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[4], (View) bindings[5], (MyTextView) bindings[3], (MyEditText) bindings[8], (MyButton) bindings[2], (LinearLayout) bindings[6], (MyTextView) bindings[7], (MyTextView) bindings[1], (ProgressBar) bindings[9]);

        newLoginLink.setTag(null);
        submitButton.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        mobileText.setTag(null);
        setRootTag(view);
        // This is the only click id used, so onItemClick does not check itemId.
        submitClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone also refreshes the text and the link, because executeBindings masks with
            // 3: right after construction, 2 & 3 = 2.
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
        boolean variableSet;
        if (22 == variableId) {
            // A value of another type fails at this cast.
            VerifyCodeViewModel viewModel = (VerifyCodeViewModel) variable;
            // The view model is registered for change tracking before it is stored, so its changes
            // reach onFieldChange(localFieldId, object, fieldId) as local field 0.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is registered, so changes reported for any other slot are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel(fieldId);
    }

    private boolean onChangeViewModel(int fieldId) {
        // Field id 0 is what data binding sends when the whole object is reported changed. Then
        // bit 1 is set and true is returned, so a rebind follows; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once into a local, so the whole pass uses the same instance.
        VerifyCodeViewModel viewModel = this.viewModel;
        // Either bit selects the text and link branch: a model change sets 1, a full invalidation
        // sets 2, and both together give 3.
        long viewModelDirty = dirtyFlags & 0x3L;
        NavigateToLoginListener navigateToLoginListenerToViewModel = null;
        String viewModelMobile;

        if (viewModelDirty != 0L && viewModel != null) {
            NavigateToLoginListener listener = navigateListener;
            if (listener == null) {
                listener = new NavigateToLoginListener();
                navigateListener = listener;
            }
            listener.viewModel = viewModel;
            if (viewModel != null) {
                navigateToLoginListenerToViewModel = listener;
            }
            // read viewModel.mobile
            viewModelMobile = viewModel.mobile;
        } else {
            viewModelMobile = null;
        }

        // When the view model is null, the link's listener and the number text are both cleared.
        if (viewModelDirty != 0L) {
            this.newLoginLink.setOnClickListener(navigateToLoginListenerToViewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, viewModelMobile);
        }
        // Only a full invalidation attaches the submit listener; a model change alone leaves it as
        // it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitButton.setOnClickListener(submitClickListener);
        }
    }

    @Override
    public final void onItemClick(int itemId) {
        // The model and code field are read at click time; if either of them or the text is null,
        // the click does nothing.
        VerifyCodeViewModel viewModel = this.viewModel;
        if (viewModel != null && codeInput != null) {

            if (codeInput.getText() != null) {
                viewModel.submitCode(codeInput.getText().toString());
            }
        }
    }

}
