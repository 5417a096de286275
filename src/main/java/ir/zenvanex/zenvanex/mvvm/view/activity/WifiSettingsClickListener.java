/*
 * Dialog button callback for MainActivity that opens the system Wi-Fi settings screen, whichever
 * dialog or button fired it.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.content.Intent;
import android.provider.Settings;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class WifiSettingsClickListener implements MaterialDialog.SingleButtonCallback {
    final MainActivity activity;

    WifiSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
