/*
 * Dialog button callback that holds the navigation fragment but does nothing in onClick, so the
 * dialog's own handling is the only effect of the press.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class CancelClickListener implements MaterialDialog.SingleButtonCallback {
    final NavigationFragment fragment;

    CancelClickListener(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog,
                        @NonNull DialogAction which) {

    }
}
