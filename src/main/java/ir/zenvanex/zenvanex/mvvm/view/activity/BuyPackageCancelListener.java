/*
 * Dialog button callback that abandons the package purchase: it reports RESULT_CANCELED (0) to the
 * caller of BuyPackageActivity and then closes that activity.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class BuyPackageCancelListener implements MaterialDialog.SingleButtonCallback {
    final BuyPackageActivity activity;

    BuyPackageCancelListener(BuyPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // The result must be set before finish so the caller receives it.
        activity.setResult(0);
        activity.finish();
    }
}
