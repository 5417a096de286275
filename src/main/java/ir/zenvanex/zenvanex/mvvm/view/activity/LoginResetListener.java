/*
 * Dialog callback that returns LoginActivity to its first step. It hides the title and the submit
 * button, shows the first flipper child, makes the login button visible and enabled again, and
 * closes the dialog. These steps undo the view changes made by LoginSendCodeListener.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.support.annotation.NonNull;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class LoginResetListener implements MaterialDialog.SingleButtonCallback {
    final LoginActivity activity;

    LoginResetListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        activity.binding.titleText.setVisibility(View.GONE);
        activity.binding.viewFlipper.setDisplayedChild(0);
        activity.binding.submitButton.setVisibility(View.GONE);
        activity.binding.loginButton.setVisibility(View.VISIBLE);
        activity.binding.loginButton.setEnabled(true);
        dialog.dismiss();
    }
}
