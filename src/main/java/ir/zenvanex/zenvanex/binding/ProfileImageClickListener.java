/*
 * Forwards a click on the profile image to loadImage on the listener of the view model that the
 * binding assigned.
 */
package ir.zenvanex.zenvanex.binding;

import android.view.View;

import ir.zenvanex.zenvanex.mvvm.viewmodel.UserProfileViewModel;

public final class ProfileImageClickListener implements View.OnClickListener {
    UserProfileViewModel viewModel;

    @Override
    public final void onClick(View view) {
        viewModel.listener.loadImage();
    }
}
