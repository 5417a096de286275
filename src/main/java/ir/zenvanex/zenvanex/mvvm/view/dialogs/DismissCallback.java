/*
 * Snackbar callback that closes the edit-name dialog, reached through the profile callback's
 * owner, once the snackbar is dismissed for any reason.
 */
package ir.zenvanex.zenvanex.mvvm.view.dialogs;

import android.support.design.widget.Snackbar;

final class DismissCallback extends Snackbar.Callback {
    final ProfileUpdateCallback owner;

    DismissCallback(ProfileUpdateCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismissed(Snackbar snackbar, int event) {
        owner.owner.dialog.dismiss();
    }
}
