/*
 * Runnable for SettingsActivity that reads the image source from the presenter's user and hands it
 * to Glide for the profile ImageView; running it again reloads the image.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import ir.zenvanex.zenvanex.mvvm.viewmodel.UserProfileViewModel;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

// Loads the user's profile image cropped to a circle
final class ProfileImageLoader implements Runnable {
    final SettingsActivity activity;

    ProfileImageLoader(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        UserProfileViewModel viewModel = activity.presenter;
        ImageView profileImage = activity.binding.profileImage;
        // asBitmap comes before transform, so CropCircleTransformation, built on the presenter's
        // context, receives a bitmap; the Glide request is tied to the ImageView's context.
        Glide.with(profileImage.getContext())
                .load(viewModel.user.getImage())
                .asBitmap()
                .transform(new com.bumptech.glide.load.Transformation[]{new CropCircleTransformation(viewModel.context)})
                .into(profileImage);
    }
}
