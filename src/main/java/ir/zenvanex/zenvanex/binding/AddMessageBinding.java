/*
 * Holds the views of the message form screen (three text fields with their input layouts, a send
 * button, an image, a toolbar and a web view) plus the ContactUsLoader variable, as the abstract
 * side of a data binding. The constructor only stores views the concrete class has already
 * located, and handling of the view model is left to the subclass through setViewModel.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyButton;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ContactUsLoader;

public abstract class AddMessageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText body;
    @NonNull
    public final MyButton sendButton;
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText firstName;
    @NonNull
    public final TextInputLayout bodyLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    public final WebView webView;

    // variables
    protected ContactUsLoader viewModel;

    /**
     * Passes 0 to ViewDataBinding as the count of observed local fields, so no observable field is
     * tracked; every view argument must already be resolved from the inflated layout.
     */
    protected AddMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root_
        , EditText body, MyButton sendButton, EditText email, EditText firstName
        , TextInputLayout bodyLayout, TextInputLayout emailLayout, TextInputLayout firstNameLayout
        , ImageView thumbnail, MyToolbar toolbar, WebView webView) {

        super(bindingComponent, root_, 0);
        this.body = body;
        this.sendButton = sendButton;
        this.email = email;
        this.firstName = firstName;
        this.bodyLayout = bodyLayout;
        this.emailLayout = emailLayout;
        this.firstNameLayout = firstNameLayout;
        this.thumbnail = thumbnail;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * In AddMessageBindingImpl a null view model makes send clicks do nothing.
     */
    public abstract void setViewModel(@Nullable ContactUsLoader viewModel);

}
