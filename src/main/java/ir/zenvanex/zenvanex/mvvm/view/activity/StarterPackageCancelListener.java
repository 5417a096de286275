/*
 * Dialog button callback that abandons the starter package flow: it sets RESULT_CANCELED (0) for
 * the caller and then finishes StarterPackageActivity.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class StarterPackageCancelListener implements MaterialDialog.SingleButtonCallback {
    final StarterPackageActivity activity;

    StarterPackageCancelListener(StarterPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        activity.setResult(0);
        activity.finish();
    }
}
