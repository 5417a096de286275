/*
 * Abstract base binding for a phone login layout. It exposes the login button, the phone
 * container, a progress bar and the user name input, and keeps a LoginPresenter that the subclass
 * stores in setViewModel and reads when the button is clicked.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyButton;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyEditText;
import ir.zenvanex.zenvanex.mvvm.viewmodel.LoginPresenter;

/**
 * Shared fields for phone login.
 */
public abstract class PhoneLoginBaseBinding extends ViewDataBinding {
    @NonNull
    public final MyButton loginButton;
    @NonNull
    public final LinearLayout phoneContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MyEditText userNameInput;
    /**
     * Protected so that the subclass can read it in its click handler; it stays null until
     * setViewModel is called.
     */
    protected LoginPresenter mViewModel;

    protected PhoneLoginBaseBinding(DataBindingComponent bindingComponent, View root, MyButton loginButton, LinearLayout phoneContainer,
                                    ProgressBar progressBar, MyEditText userNameInput) {
        super(bindingComponent, root, 0);
        this.loginButton = loginButton;
        this.phoneContainer = phoneContainer;
        this.progressBar = progressBar;
        this.userNameInput = userNameInput;
    }

    public abstract void setViewModel(@Nullable LoginPresenter viewModel);
}
