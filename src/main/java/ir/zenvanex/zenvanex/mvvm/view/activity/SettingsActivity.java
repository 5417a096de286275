package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.ProfileEditBinding;
import ir.zenvanex.zenvanex.mvvm.base.BaseActivity;
import ir.zenvanex.zenvanex.mvvm.model.remote.UploadRequestBody;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ProfileImageUploadCallback;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ProfileView;
import ir.zenvanex.zenvanex.mvvm.viewmodel.UserProfileViewModel;
import ir.zenvanex.zenvanex.util.AppUtils;
import ir.zenvanex.zenvanex.util.SnackbarUtils;
import ir.zenvanex.zenvanex.util.UrlConfig;

/**
 * Profile screen: phone number and avatar, first and last name, and password change.
 */
public final class SettingsActivity extends BaseActivity<ProfileEditBinding> implements ProfileView {
    /**
     * Request code that ties the gallery answer in onActivityResult back to loadImage.
     */
    private static final int PICK_IMAGE = 40;
    UserProfileViewModel presenter;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindingLayout(R.layout.activity_settings);
        binding.toolbar.setTitle(R.string.settings);

        // The activity is both the context and the view the model reports to, and the model must
        // exist before setViewModel so the layout binds to it.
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
    public final void onUserUpdated() {
        runOnUiThread(new ProfileImageLoader(this));
    }

    /**
     * The upload's answer arrives on a network thread, so the snackbar is shown on the main one.
     */
    @Override
    public final void showMessage(String message) {
        runOnUiThread(() -> SnackbarUtils.showSnackbar(binding.getRoot(), message, null));
    }

    /**
     * Tapping the avatar picks a new picture from the gallery.
     */
    @Override
    public final void loadImage() {
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_IMAGE);
    }

    /**
     * The picked picture is uploaded as the user's avatar; the answer carries the updated user,
     * whose image ProfileImageLoader then shows.
     */
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request code, a cancelled pick or an answer without a uri is ignored, so no
        // upload starts.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            // openInputStream throws an IOException when the picked uri can't be opened; the catch
            // below then shows an error message.
            InputStream image = getContentResolver().openInputStream(data.getData());
            Request request = new Request.Builder()
                    .url(UrlConfig.getInstance(this).getBaseUrl() + "UploadCustomerImage")
                    .header("token", AppUtils.getUserToken(this))
                    .header("imei", AppUtils.getAndroidId(this))
                    .post(UploadRequestBody.create(MediaType.parse("image/*"), image))
                    .build();
            // enqueue returns at once and the answer comes on an OkHttp worker thread, so
            // showMessage and onUserUpdated move to the main thread.
            new OkHttpClient().newCall(request).enqueue(new ProfileImageUploadCallback(presenter));
        } catch (IOException e) {
            // Reached when the picked picture can't be opened for reading.
            showMessage("تصویر خوانده نشد");
        }
    }
}
