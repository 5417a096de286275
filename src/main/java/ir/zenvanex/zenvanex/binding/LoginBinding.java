/*
 * Declares the views of a login screen as public final fields: title, phone and password inputs,
 * submit and login buttons, skip text, progress bar and a ViewFlipper, along with a
 * ConnectionPresenter slot. The 0 passed to the superclass means no observable local fields are
 * tracked. Subclasses fill the fields from the inflated layout and must implement setViewModel to
 * store the presenter.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyButton;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyEditText;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ConnectionPresenter;

public abstract class LoginBinding extends ViewDataBinding {

    @NonNull
    public final MyTextView titleText;

    @NonNull
    public final MyButton loginButton;

    @NonNull
    public final MyEditText passwordInput;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MyButton submitButton;

    @NonNull
    public final MyTextView skipText;

    @NonNull
    public final MyEditText phoneInput;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Null until a subclass's setViewModel stores a presenter.
     */
    protected ConnectionPresenter viewModel;

    protected LoginBinding(android.databinding.DataBindingComponent bindingComponent, View view, MyTextView titleText,
                                MyButton loginButton, MyEditText passwordInput, ProgressBar progressBar,
                                MyButton submitButton, MyTextView skipText, MyEditText phoneInput,
                                ViewFlipper viewFlipper) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.skipText = skipText;
        this.phoneInput = phoneInput;
        this.viewFlipper = viewFlipper;
    }

    /**
     * The annotation allows null, so implementations must accept it.
     */
    public abstract void setViewModel(@Nullable ConnectionPresenter viewModel);

}
