/*
 * Binds the phone login layout to a LoginPresenter. A rebind pass only attaches the click listener
 * to the login button. The click handler reads the typed number, disables the presenter's login
 * button and sends a login request. The presenter is stored but not observed, so setting it marks
 * a dirty bit that executeBindings does not act on.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.listeners.ClickCallback;
import ir.zenvanex.zenvanex.listeners.ItemClickListener;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.NumberOperator;
import ir.zenvanex.zenvanex.mvvm.model.remote.progresshandler.ViewProgressHandler;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyButton;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyEditText;
import ir.zenvanex.zenvanex.mvvm.viewmodel.LoginCallback;
import ir.zenvanex.zenvanex.mvvm.viewmodel.LoginPresenter;

public final class PhoneLoginBinding extends PhoneLoginBaseBinding implements ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.phoneBase, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    @Nullable
    private final View.OnClickListener loginClickListener;
    @NonNull
    private final FrameLayout mRootView;
    /**
     * Bit 1 records a new presenter and bit 2 a full invalidation; the constructor replaces -1
     * with 2.
     */
    private long mDirtyFlags = -1L;

    public PhoneLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: slot 0 is the FrameLayout root, slot 1 is the login button from its
        // binding tag, and slots 2 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MyButton) bindings[1], (LinearLayout) bindings[2], (ProgressBar) bindings[4], (MyEditText) bindings[3]);
        this.loginButton.setTag(null);
        this.mRootView = ((FrameLayout) bindings[0]);
        this.mRootView.setTag(null);
        setRootTag(root);
        // Built with this binding as the callback and id 1, so button clicks end in onItemClick.
        this.loginClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((LoginPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable LoginPresenter viewModel) {
        // No updateRegistration call is made, so changes inside the presenter never reach
        // onFieldChange.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 is checked. After setViewModel alone dirtyFlags is 1, and 1 & 2 is 0, so the
        // pass does nothing.
        if ((2L & dirtyFlags) != 0L) {
            this.loginButton.setOnClickListener(this.loginClickListener);
        }
    }

    @Override
    public final void onItemClick(int position) {
        LoginPresenter viewModel = this.mViewModel;
        // The position is ignored, and a click is dropped while no presenter is set.
        if (viewModel != null)
            if (this.userNameInput != null) {
                if (this.userNameInput.getText() != null) {
                    String phoneNumberStr = this.userNameInput.getText().toString();
                    // The button disabled is the one on the presenter's binding, and nothing in
                    // this method enables it again.
                    viewModel.binding.loginButton.setEnabled(false);
                    // the request expects the number without its leading zero
                    if (phoneNumberStr.startsWith("0")) {
                        // For example, "0123" is sent as "123". Only one zero is removed, so
                        // "00123" becomes "0123", and an empty input is sent as an empty string.
                        phoneNumberStr = phoneNumberStr.substring(1);
                    }
                    NumberOperator number = new NumberOperator(viewModel.activity,
                            phoneNumberStr);
                    // Progress shows on the progress bar of the presenter's binding while the
                    // request runs, and the callback receives the same stripped number.
                    number.setProgressHandler(new ViewProgressHandler(viewModel.binding.progressBar));
                    number.sendRequest(new LoginCallback(viewModel, phoneNumberStr));
                }
            }
    }
}
