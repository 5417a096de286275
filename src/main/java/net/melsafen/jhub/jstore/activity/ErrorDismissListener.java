/*
 * Once the failure dialog shown by PayByMtnTask is dismissed, for any reason, this closes the
 * purchase activity with its result.
 */
package net.melsafen.jhub.jstore.activity;

import android.content.DialogInterface;

final class ErrorDismissListener implements DialogInterface.OnDismissListener {
    final PayByMtnTask owner;

    ErrorDismissListener(PayByMtnTask payByMtnTask) {
        super();
        owner = payByMtnTask;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        owner.activity.finishWithResult();
    }
}
