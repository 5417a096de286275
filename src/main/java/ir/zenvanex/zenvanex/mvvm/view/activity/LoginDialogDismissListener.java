package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.zenvanex.zenvanex.binding.LoginBinding;

/**
 * Dialog button that re-enables the login button so the user can try again.
 */
final class LoginDialogDismissListener implements MaterialDialog.SingleButtonCallback {
    final LoginActivity activity;

    LoginDialogDismissListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        ((LoginBinding) activity.binding).loginButton.setEnabled(true);
    }
}
