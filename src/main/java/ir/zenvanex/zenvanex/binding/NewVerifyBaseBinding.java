/*
 * Abstract base for the verification-code layout. A subclass resolves the nine views and passes
 * them in, and the fields stay fixed afterwards. The view model lives in a protected field that
 * the subclass sets, registers for change tracking, and reads when it binds the mobile number and
 * the link listener.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyButton;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyEditText;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.VerifyCodeViewModel;

public abstract class NewVerifyBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final View centerView;

    @NonNull
    public final MyTextView newLoginLink;

    @NonNull
    public final MyEditText codeInput;

    @NonNull
    public final MyButton submitButton;

    @NonNull
    public final LinearLayout loginInfoLayout;

    @NonNull
    public final MyTextView loginTitle;

    @NonNull
    public final MyTextView mobileText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Written only by the subclass's setVariable; it is null until a model is set.
     */
    protected VerifyCodeViewModel viewModel;

    protected NewVerifyBaseBinding(android.databinding.DataBindingComponent bindingComponent, View view, ImageView bottomImage,
                                  View centerView, MyTextView newLoginLink, MyEditText codeInput,
                                  MyButton submitButton, LinearLayout loginInfoLayout, MyTextView loginTitle,
                                  MyTextView mobileText, ProgressBar progressBar) {
        // The 1 reserves one observed local field, which the subclass fills with the view model at
        // slot 0 through updateRegistration.
        super(bindingComponent, view, 1);
        this.bottomImage = bottomImage;
        this.centerView = centerView;
        this.newLoginLink = newLoginLink;
        this.codeInput = codeInput;
        this.submitButton = submitButton;
        this.loginInfoLayout = loginInfoLayout;
        this.loginTitle = loginTitle;
        this.mobileText = mobileText;
        this.progressBar = progressBar;
    }

}
