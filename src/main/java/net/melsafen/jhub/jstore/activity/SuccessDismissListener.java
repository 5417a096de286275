/*
 * When the success dialog from PayByMtnTask is dismissed, this calls the activity's loadContent to
 * refresh its state after the payment.
 */
package net.melsafen.jhub.jstore.activity;

import android.content.DialogInterface;

final class SuccessDismissListener implements DialogInterface.OnDismissListener {
    final PayByMtnTask owner;

    SuccessDismissListener(PayByMtnTask payByMtnTask) {
        super();
        owner = payByMtnTask;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        owner.activity.loadContent();
    }
}
