/*
 * Binds the login layout. mapBindings collects nine views, the constructor clears the tags on the
 * four clickable ones and wraps this object in four ItemClickListener instances numbered 1 to 4,
 * and executeBindings attaches them after a full invalidation. Each click comes back through
 * onItemClick, which reads the current presenter and input fields at that moment. It then starts a
 * customer lookup, a login or code check, a skip, or a phone-number action. setViewModel only
 * marks bit 1, so swapping presenters needs no rebinding.
 */
package ir.zenvanex.zenvanex.binding;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.listeners.ClickCallback;
import ir.zenvanex.zenvanex.listeners.ItemClickListener;
import ir.zenvanex.zenvanex.util.PrefsHelper;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.CustomerInfoFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.LoginFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.VerifyCodeFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.progresshandler.ViewProgressHandler;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyButton;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyEditText;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ConnectionCallback;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ConnectionPresenter;
import ir.zenvanex.zenvanex.mvvm.viewmodel.TokenCallback;

public final class LoginBindingImpl extends LoginBinding implements ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private final View.OnClickListener skipClickListener;
    @Nullable
    private final View.OnClickListener submitClickListener;
    @Nullable
    private final View.OnClickListener loginClickListener;
    @Nullable
    private final View.OnClickListener titleClickListener;

    private long mDirtyFlags = -1L;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root layout and slots 1 to 4 are not listed; mapBindings finds those views
        // by their binding tags.
        sViewsWithIds.put(R.id.viewFlipper, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }

    public LoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: the root, four tagged views and four id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order must match LoginBinding's constructor. Each index comes from the id
        // table above or from a tagged view.
        super(bindingComponent, view, (MyTextView) bindings[4], (MyButton) bindings[1], (MyEditText) bindings[7], (ProgressBar) bindings[8], (MyButton) bindings[2], (MyTextView) bindings[3], (MyEditText) bindings[6], (ViewFlipper) bindings[5]);

        // Removes the binding tags from the views mapBindings found through them, now that they
        // are resolved.
        titleText.setTag(null);
        loginButton.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        submitButton.setTag(null);
        skipText.setTag(null);
        setRootTag(view);
        // The number given to each listener is the itemId that onItemClick switches on.
        // executeBindings attaches 1 to the login button, 2 to the submit button, 3 to the skip
        // text and 4 to the title text.
        skipClickListener = new ItemClickListener(this, 3);
        submitClickListener = new ItemClickListener(this, 2);
        loginClickListener = new ItemClickListener(this, 1);
        titleClickListener = new ItemClickListener(this, 4);

        // The first full invalidation runs before any presenter exists. The listeners are attached
        // anyway and, with no presenter, do nothing when clicked.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit is set here; it is the one that makes executeBindings() attach the
            // listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including bit 1 alone from setViewModel, even
            // though executeBindings does nothing for that bit.
            if (mDirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes through setViewModel, so the dirty flag and the change notification happen just
        // as with a direct call. A value of another type fails at the cast.
        if (22 == variableId) {
            setViewModel((ConnectionPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ConnectionPresenter viewModel) {
        // The field is assigned before the flag is set, so a rebind triggered by requestRebind() sees the new
        // presenter.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Lets anything observing this binding know that the presenter property changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change made while the bindings
            // run sets a fresh flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // the click listeners are bound only once, after a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {

            titleText.setOnClickListener(titleClickListener);

            loginButton.setOnClickListener(loginClickListener);

            submitButton.setOnClickListener(submitClickListener);

            skipText.setOnClickListener(skipClickListener);
        }
    }

    @Override
    public final void onItemClick(int itemId) {
        // Every case reads this.viewModel at click time, so a presenter set after the listeners
        // were attached is still used. With no presenter, each case does nothing.
        switch (itemId) {
            case 1 : {
                ConnectionPresenter viewModel = this.viewModel;
                if (viewModel != null && phoneInput != null) {

                    if (phoneInput.getText() != null) {
                        String phoneNumber = phoneInput.getText().toString();
                        // The typed number is saved under "phoneNumber" before the connectivity
                        // and length checks, so it is kept even when no request is sent.
                        PrefsHelper.putString(viewModel.context, "phoneNumber", phoneNumber);
                        // A null active network means the device has no connection.
                        if (((ConnectivityManager) viewModel.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo()
                                != null) {
                            // the number is sent without its leading digit
                            if (phoneNumber.length() == 11) {
                                // Only an 11-character entry is sent, shortened to 10 characters,
                                // and the reply goes to a ConnectionCallback holding the
                                // presenter. Any other length, including an empty field, ends in
                                // onInvalidPhoneNumber.
                                new CustomerInfoFactory(viewModel.context, phoneNumber.substring(1)).makeRequest()
                                        .enqueue(new ConnectionCallback(viewModel));
                                return;
                            }
                            viewModel.view.onInvalidPhoneNumber();
                            return;
                        }
                        // Reached only when no active network was found: a fixed message is shown
                        // through the view and nothing is sent.
                        viewModel.view.showMessage("\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f!");
                        return;
                    }

                }
                break;
            }
            case 2 : {
                ConnectionPresenter viewModel = this.viewModel;
                // Submit requires the presenter and both inputs with text; if any of them is null,
                // the click is ignored.
                if (viewModel != null && phoneInput != null) {

                    if (phoneInput.getText() != null) {

                        if (passwordInput != null) {
                            if (passwordInput.getText() != null) {
                                String password = passwordInput.getText().toString();
                                String phoneNumber = phoneInput.getText().toString();
                                ProgressBar progress = progressBar;
                                // A password shorter than five characters stops here: four
                                // characters are rejected, while five go on to the request.
                                if (password.length() < 5) {
                                    viewModel.view.onInvalidPassword();
                                    return;
                                }
                                // The view is told the login started before the factory is built
                                // or the request is sent.
                                viewModel.view.onLoginStarted();
                                ProgressRequestFactory factory;
                                // verifyMode picks the request: VerifyCodeFactory when it is set,
                                // otherwise LoginFactory. Both receive the number without its
                                // first character and the password as typed.
                                if (viewModel.verifyMode) {
                                    factory = new VerifyCodeFactory(viewModel.context, phoneNumber.substring(1), password);
                                } else {
                                    factory = new LoginFactory(viewModel.context, phoneNumber.substring(1), password);
                                }
                                // Progress is reported through the progress view only if that view
                                // was resolved; otherwise the request goes out without a handler.
                                if (progress != null) {
                                    factory.setProgressHandler(new ViewProgressHandler(progress));
                                }
                                // The result is delivered to a TokenCallback holding the
                                // presenter.
                                factory.sendRequest(new TokenCallback(viewModel));
                                return;
                            }
                        }
                    }
                }
                break;
            }
            case 3 : {
                ConnectionPresenter viewModel = this.viewModel;
                if (viewModel != null) {

                    // The skip choice is stored under "user_skipped" as the string "true" before
                    // the view is told.
                    PrefsHelper.putString(viewModel.context, "user_skipped", "true");
                    viewModel.view.onSkipped();
                    return;
                }
                break;
            }
            case 4 : {
                ConnectionPresenter viewModel = this.viewModel;
                if (viewModel != null && phoneInput != null) {

                    if (phoneInput.getText() != null) {
                        String phoneNumber = phoneInput.getText().toString();
                        // The progress view is handed to the presenter before the view callback
                        // runs, so it is already set when that callback executes. No connectivity
                        // or length check is made for this action.
                        viewModel.progressBar = progressBar;
                        viewModel.view.onPhoneNumberClicked(phoneNumber);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a reported change never marks this binding dirty.
        return false;
    }

}
