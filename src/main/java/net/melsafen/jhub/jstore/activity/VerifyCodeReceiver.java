package net.melsafen.jhub.jstore.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the MTN verification code (action getMtnVerifyAction(), extra "code") while the
 * activity waits for the SMS. The code is put in the verify field; once the register answer has
 * come, the verify screen is shown at once and verifyScreenShown keeps the delayed switch from
 * running again. The user still confirms with the OK button.
 */
final class VerifyCodeReceiver extends BroadcastReceiver {
    final InAppFacadeActivity activity;

    VerifyCodeReceiver(InAppFacadeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String code = intent.getStringExtra("code");
        // A broadcast without the extra, or one arriving while the activity is closing, is
        // ignored.
        if (code == null || activity.isFinishing())
            return;
        activity.verifyInput.setText(code);
        // Before the register answer there is no account yet; VerifyStateRunnable then switches
        // the screen itself.
        if (activity.account == null)
            return;
        // Set before updateState so the delayed switch sees it and does not run again.
        activity.verifyScreenShown = true;
        activity.setBusy(false);
        // A null user name (a new account) gives STATE_INSERT_VERIFY, a known one
        // STATE_INSERT_VERIFY_USER.
        activity.state = activity.account.getUserName() == null
                ? InAppFacadeActivity.STATE_INSERT_VERIFY : InAppFacadeActivity.STATE_INSERT_VERIFY_USER;
        activity.updateState();
    }
}
