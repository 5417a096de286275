/*
 * Dialog button callback that signs the user out by passing the navigation fragment's context to
 * AppUtils.logout. That method clears the stored credentials and app files, then restarts at the
 * login screen, so the context must be an Activity.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.zenvanex.zenvanex.util.AppUtils;

final class LogoutClickListener implements MaterialDialog.SingleButtonCallback {
    final NavigationFragment fragment;

    LogoutClickListener(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog,
                        @NonNull DialogAction which) {
        AppUtils.logout(this.fragment.getContext());
    }
}
