package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.os.Bundle;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.ProfileEditBinding;
import ir.zenvanex.zenvanex.mvvm.base.BaseActivity;
import ir.zenvanex.zenvanex.mvvm.viewmodel.LoginView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.UserProfileViewModel;
import ir.zenvanex.zenvanex.util.SnackbarUtils;

/**
 * Profile screen: phone number and avatar, first and last name, and password change.
 */
public final class SettingsActivity extends BaseActivity<ProfileEditBinding> implements LoginView {
    UserProfileViewModel presenter;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindingLayout(R.layout.activity_settings);
        binding.toolbar.setTitle(R.string.settings);

        presenter = new UserProfileViewModel(this, this);
        binding.setViewModel(presenter);
    }

    @Override
    public final void hideProgress() {
    }

    /**
     * Fresh user data has been stored; the avatar is redrawn on the main thread, since the reply
     * may arrive on a network thread.
     */
    @Override
    public final void onLoginSuccess() {
        runOnUiThread(new ProfileImageLoader(this));
    }

    @Override
    public final void showMessage(String message) {
        SnackbarUtils.showSnackbar(binding.getRoot(), message, null);
    }

    /**
     * Reloads the user's avatar into the profile image; a user without a picture keeps the default
     * avatar (ProfileImageLoader would load the empty address and leave the image blank).
     */
    @Override
    public final void loadImage() {
        UserProfileViewModel.loadAvatar(binding.profileImage, presenter.user.getImage());
    }
}
