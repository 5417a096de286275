package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.support.annotation.NonNull;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.zenvanex.zenvanex.binding.LoginBinding;

/**
 * Returns the form to the phone-entry page and re-enables login.
 */
final class LoginResetListener implements MaterialDialog.SingleButtonCallback {
    final LoginActivity activity;

    LoginResetListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        ((LoginBinding) activity.binding).titleText.setVisibility(View.GONE);
        ((LoginBinding) activity.binding).viewFlipper.setDisplayedChild(0);
        ((LoginBinding) activity.binding).submitButton.setVisibility(View.GONE);
        ((LoginBinding) activity.binding).loginButton.setVisibility(View.VISIBLE);
        ((LoginBinding) activity.binding).loginButton.setEnabled(true);
        // The dialog is dismissed only after the form has been reset.
        dialog.dismiss();
    }
}
