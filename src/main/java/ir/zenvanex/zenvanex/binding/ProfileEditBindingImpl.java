/*
 * Binds a UserProfileViewModel to the profile edit views and handles the two update buttons.
 * Changes arrive through setViewModel or onFieldChange, which OR bits into the synchronized
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits and writes
 * only the values whose bits are set. Button clicks come back through onItemClick, which checks
 * the typed text and either shows an error or queues a request whose callback receives the view
 * model. A lazily created ProfileImageClickListener is kept across rebinds and pointed at the
 * current view model.
 */
package ir.zenvanex.zenvanex.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.listeners.ClickCallback;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.UpdateCustomerProfile;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.UpdatePasswordFactory;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyTextView;
import ir.zenvanex.zenvanex.mvvm.view.customviews.MyToolbar;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ProfileMessageCallback;
import ir.zenvanex.zenvanex.mvvm.viewmodel.UserProfileViewModel;
import ir.zenvanex.zenvanex.mvvm.viewmodel.UserUpdateCallback;

public final class ProfileEditBindingImpl extends ProfileEditBinding implements ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps views that have no binding expression but that code still needs, by resource id, to
        // their slot in the bindings array; slots 0 to 6 hold the root and the tagged bound views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 7);
        viewsWithIds.put(R.id.inputLayoutFirstName, 8);
        viewsWithIds.put(R.id.inputLayoutLastName, 9);
        viewsWithIds.put(R.id.inputLayoutNumber, 10);
        viewsWithIds.put(R.id.inputLayoutOldPassword, 11);
        viewsWithIds.put(R.id.oldPassword, 12);
        viewsWithIds.put(R.id.inputLayoutPassword, 13);
        viewsWithIds.put(R.id.password, 14);
        viewsWithIds.put(R.id.inputLayoutPasswordVerify, 15);
        viewsWithIds.put(R.id.passwordVerify, 16);
    }

    /**
     * Bit 0x1 is the view model itself, and 0x2 to 0x10 are single user properties reported by
     * onChangeViewModelUser. 0x20 means rebind everything. Starting at -1L keeps
     * hasPendingBindings true until invalidateAll replaces it.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Created on the first bind that has a non-null model, then reused and updated in place.
     */
    private ProfileImageClickListener profileImageClickListener;

    @Nullable
    private final android.view.View.OnClickListener updateProfileListener;

    @Nullable
    private final android.view.View.OnClickListener updatePasswordListener;

    public ProfileEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-slot array (0 to 16), which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private ProfileEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_,
                (EditText) bindings[2],
                (TextInputLayout) bindings[8],
                (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[10],
                (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[13],
                (TextInputLayout) bindings[15],
                (EditText) bindings[3],
                (MyTextView) bindings[5],
                (EditText) bindings[4],
                (EditText) bindings[12],
                (MyTextView) bindings[6],
                (EditText) bindings[14],
                (EditText) bindings[16],
                (ImageView) bindings[1],
                (MyToolbar) bindings[7]);

        // Clears the tags mapBindings read to locate the bound views in slots 0 to 6; views found
        // by id need no reset.
        this.firstName.setTag(null);
        this.lastName.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.updateProfileButton.setTag(null);
        this.phoneNumber.setTag(null);
        this.updatePasswordButton.setTag(null);
        this.profileImage.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root_);
        // Ids 1 and 2 match the update-profile and update-password cases in onItemClick.
        this.updateProfileListener = new ir.zenvanex.zenvanex.listeners.ItemClickListener(this, 1);

        this.updatePasswordListener = new ir.zenvanex.zenvanex.listeners.ItemClickListener(this, 2);

        // Schedules the first full bind; it comes after the listeners are created because
        // executeBindings attaches them under bit 0x20.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x20 is part of every mask tested in
            // executeBindings.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 22 :
                // 22 is the same id this binding passes to notifyPropertyChanged; any other id is
                // rejected with false.
                setViewModel((UserProfileViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable UserProfileViewModel viewModel) {
        // This registers the model in observable slot 0 so that its changes come back through onFieldChange(0,
        // viewModel, fieldId).
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every value mask, so a new model refreshes all texts, the image and
            // its click listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the view model, is registered, so any other slot is ignored.
                return onChangeViewModelUser(fieldId);
        }
        return false;
    }

    // Marks the dirty bit that belongs to the changed view-model property.
    private boolean onChangeViewModelUser(int fieldId) {
        // Example: fieldId 19 sets 0x4, which only the 0x25 mask in executeBindings matches, so
        // just the first name text is rewritten. fieldId 0 sets 0x1 and refreshes everything.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelUserImage = null;
        UserProfileViewModel viewModel = this.viewModel;
        java.lang.String viewModelUserLastName = null;
        java.lang.String viewModelUserPhoneNo = null;
        java.lang.String viewModelUserFirstName = null;
        ProfileImageClickListener imageClickListener = null;

        // 0x3f covers all six bits. Each property is read only when its own bit, 0x1 or 0x20 is
        // set, and it stays null when the model is null.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x23L) != 0 && viewModel != null) {
                    viewModelUserImage = viewModel.user.getImage();
                }
                if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                    viewModelUserFirstName = viewModel.user.getFirstName();
                }
                if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                    viewModelUserPhoneNo = viewModel.user.getPhoneNo();
                }
                if ((dirtyFlags & 0x21L) != 0 && viewModel != null) {
                    // Reuses the one listener instance and swaps in the current model, so an image
                    // click reaches the latest view model.
                    imageClickListener = ((profileImageClickListener == null) ? (profileImageClickListener = new ProfileImageClickListener()) : profileImageClickListener);
                    imageClickListener.viewModel = viewModel;
                }
                if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                    viewModelUserLastName = viewModel.user.getLastName();
                }
        }
        // With a null model the value stays null and is still written, so the field is emptied.
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelUserFirstName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelUserLastName);
        }
        // The button listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.updateProfileButton.setOnClickListener(this.updateProfileListener);
            this.updatePasswordButton.setOnClickListener(this.updatePasswordListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, viewModelUserPhoneNo);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // With a null model this passes null and removes the image click listener.
            this.profileImage.setOnClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Runs on an image change (0x2), a new model (0x1) or a full rebind, and passes null
            // when there is no model.
            UserProfileViewModel.loadAvatar(this.profileImage, viewModelUserImage);
        }
    }

    @Override
    public final void onItemClick(int callbackId) {
        switch(callbackId) {
            case 1: {
                UserProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    EditText firstName = this.firstName;
                    EditText lastName = this.lastName;
                    // The names are accepted when their combined length exceeds 3. For example,
                    // "Al" and "Bo" give 4 and send the request, whose UserUpdateCallback gets the
                    // model.
                    if (firstName.getText().length() + lastName.getText().length() > 3) {
                        new UpdateCustomerProfile(viewModel.context, firstName.getText().toString(), lastName.getText().toString())
                                .makeRequest().enqueue(new UserUpdateCallback(viewModel));
                        return;
                    }
                    // A first name under 2 letters gets the error, else the last name does.
                    if (firstName.getText().length() < 2) {
                        firstName.setError(viewModel.context.getString(R.string.error_name_count));
                        return;
                    }
                    // Example: "Ali" and "" total 3, so no request is sent, and "Ali" has at least
                    // 2 letters, so the error lands on the last name.
                    if (lastName.getText().length() >= 0) {
                        lastName.setError(viewModel.context.getString(R.string.error_family_count));
                    }
                    return;
                }
                break;
            }
            case 2: {
                UserProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    EditText password = this.password;
                    EditText passwordVerify = this.passwordVerify;
                    EditText oldPassword = this.oldPassword;
                    TextInputLayout inputLayoutPassword = this.inputLayoutPassword;
                    TextInputLayout inputLayoutPasswordVerify = this.inputLayoutPasswordVerify;
                    TextInputLayout inputLayoutOldPassword = this.inputLayoutOldPassword;
                    // Clearing all three errors first means a retry shows only the problems of the
                    // current input; a later setError with a message shows the error again.
                    inputLayoutPassword.setErrorEnabled(false);
                    inputLayoutPasswordVerify.setErrorEnabled(false);
                    inputLayoutOldPassword.setErrorEnabled(false);
                    // The new password needs at least 6 characters and the old one at least 5
                    // before the match check runs; the request is sent only after a match.
                    if (password.getText().length() > 5 && oldPassword.getText().length() > 4) {
                        if (password.getText().toString().equals(passwordVerify.getText().toString())) {
                            new UpdatePasswordFactory(viewModel.context, oldPassword.getText().toString(), password.getText().toString())
                                    .makeRequest().enqueue(new ProfileMessageCallback(viewModel));
                            return;
                        }
                        // For example, "secret1" against "secret2" passes both length checks but
                        // stops here with the mismatch error on the repeat field.
                        inputLayoutPasswordVerify.setError(viewModel.context.getString(R.string.error_pass_dont_match));
                        return;
                    }
                    // Both checks run independently. Old "abcd" with new "abc" flags both layouts,
                    // while old "abcd" with new "abc123" flags only the old password.
                    if (password.getText().length() < 6) {
                        inputLayoutPassword.setError(viewModel.context.getString(R.string.error_charachter_count));
                    }
                    if (oldPassword.getText().length() < 5) {
                        inputLayoutOldPassword.setError(viewModel.context.getString(R.string.error_charachter_count));
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
