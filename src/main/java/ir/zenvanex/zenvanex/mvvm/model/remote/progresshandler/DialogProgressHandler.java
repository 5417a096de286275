/*
 * Implements ProgressHandler by showing and dismissing a Dialog supplied by the caller.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.progresshandler;

import android.app.Dialog;

public class DialogProgressHandler implements ProgressHandler {
    private final Dialog dialog;

    public DialogProgressHandler(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void showProgress() {
        // Shows the same dialog instance each time, so a later dismissProgress call hides exactly
        // what this call showed.
        dialog.show();
    }

    @Override
    public void dismissProgress() {
        dialog.dismiss();
    }
}
