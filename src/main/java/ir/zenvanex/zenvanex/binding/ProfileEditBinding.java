/*
 * Declares the views of the profile edit screen and the abstract setViewModel that a concrete
 * binding implements. The views fall into two groups. One is first name, last name and phone
 * number with an update-profile button. The other is old, new and repeated password with an
 * update-password button. A profile image and a toolbar complete the screen. Every view reference
 * is final and set once by the constructor, so the implementing class must resolve all sixteen
 * views before calling it.
 */
package ir.zenvanex.zenvanex.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar;
import ir.zenvanex.zenvanex.mvvm.viewmodel.UserProfileViewModel;

public abstract class ProfileEditBinding extends ViewDataBinding {

    // Variables
    protected UserProfileViewModel viewModel;

    @NonNull
    public final EditText firstName;

    @NonNull
    public final TextInputLayout inputLayoutFirstName;

    @NonNull
    public final TextInputLayout inputLayoutLastName;

    @NonNull
    public final TextInputLayout inputLayoutNumber;

    /**
     * The implementation clears and sets password errors on these three layouts, while name errors
     * go straight onto the first and last name EditTexts.
     */
    @NonNull
    public final TextInputLayout inputLayoutOldPassword;

    @NonNull
    public final TextInputLayout inputLayoutPassword;

    @NonNull
    public final TextInputLayout inputLayoutPasswordVerify;

    @NonNull
    public final EditText lastName;

    /**
     * A MyTextView used as a button; the implementation attaches its click listener in
     * executeBindings.
     */
    @NonNull
    public final MyTextView updateProfileButton;

    @NonNull
    public final EditText phoneNumber;

    @NonNull
    public final EditText oldPassword;

    @NonNull
    public final MyTextView updatePasswordButton;

    @NonNull
    public final EditText password;

    @NonNull
    public final EditText passwordVerify;

    /**
     * Receives both a click listener and the avatar loaded from the view model's user image.
     */
    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final MyToolbar toolbar;

    protected ProfileEditBinding(android.databinding.DataBindingComponent bindingComponent, View root_,

                                 EditText firstName,

                                 TextInputLayout inputLayoutFirstName,

                                 TextInputLayout inputLayoutLastName,

                                 TextInputLayout inputLayoutNumber,

                                 TextInputLayout inputLayoutOldPassword,

                                 TextInputLayout inputLayoutPassword,

                                 TextInputLayout inputLayoutPasswordVerify,

                                 EditText lastName,

                                 MyTextView updateProfileButton,

                                 EditText phoneNumber,

                                 EditText oldPassword,

                                 MyTextView updatePasswordButton,

                                 EditText password,

                                 EditText passwordVerify,

                                 ImageView profileImage,

                                 MyToolbar toolbar) {
                // One observable slot is reserved; the implementation registers the view model in
                // slot 0 so that its property changes trigger a rebind.
                super(bindingComponent, root_, 1);

        this.firstName = firstName;

        this.inputLayoutFirstName = inputLayoutFirstName;

        this.inputLayoutLastName = inputLayoutLastName;

        this.inputLayoutNumber = inputLayoutNumber;

        this.inputLayoutOldPassword = inputLayoutOldPassword;

        this.inputLayoutPassword = inputLayoutPassword;

        this.inputLayoutPasswordVerify = inputLayoutPasswordVerify;

        this.lastName = lastName;

        this.updateProfileButton = updateProfileButton;

        this.phoneNumber = phoneNumber;

        this.oldPassword = oldPassword;

        this.updatePasswordButton = updatePasswordButton;

        this.password = password;

        this.passwordVerify = passwordVerify;

        this.profileImage = profileImage;

        this.toolbar = toolbar;

    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind; null is accepted and
     * leaves the bound texts, image and image click listener empty.
     */
    public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

}
