/*
 * Dialog button callback that opens the system Wi-Fi settings screen from LoginActivity. The login
 * activity is not finished, so back returns the user to it.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.content.Intent;
import android.provider.Settings;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class LoginWifiSettingsListener implements MaterialDialog.SingleButtonCallback {
    final LoginActivity activity;

    LoginWifiSettingsListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        activity.startActivity(intent);
    }
}
