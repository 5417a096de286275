/*
 * Dialog button callback that finishes the activity hosting the given navigation fragment, so the
 * fragment must still be attached to an activity when the button is pressed.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ExitClickListener implements MaterialDialog.SingleButtonCallback {

    final NavigationFragment fragment;

    ExitClickListener(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog,
                        @NonNull DialogAction which) {
        this.fragment.getActivity().finish();
    }
}
