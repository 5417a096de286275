/*
 * Holds the code input, login button, message text and progress bar of the code-verification
 * screen, together with the VerifyCodeViewModel bound to them. The 1 passed to the superclass
 * reserves one observable local field, which VerifyBinding uses for the view model. Subclasses
 * must implement setViewModel to store the model and request a rebind.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyButton;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyEditText;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.VerifyCodeViewModel;

public abstract class VerifyBaseBinding extends ViewDataBinding {
    @NonNull
    public final MyEditText codeInput;
    @NonNull
    public final MyButton loginButton;
    @NonNull
    public final MyTextView message;
    @NonNull
    public final ProgressBar progress;
    /**
     * Null until setViewModel stores a model; while it is null the message text is written as
     * null.
     */
    protected VerifyCodeViewModel mViewModel;

    protected VerifyBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, MyEditText codeInput, MyButton loginButton, MyTextView message, ProgressBar progress) {
        super(bindingComponent, root, 1);
        this.codeInput = codeInput;
        this.loginButton = loginButton;
        this.message = message;
        this.progress = progress;
    }

    public abstract void setViewModel(@Nullable VerifyCodeViewModel verifyCodeViewModel);
}
