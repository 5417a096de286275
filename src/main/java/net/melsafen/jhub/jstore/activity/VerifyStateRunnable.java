/*
 * Clears the busy flag that MtnRegisterTask left set. If verifyScreenShown is still false, it
 * switches the activity to a verify state and redraws it.
 */
package net.melsafen.jhub.jstore.activity;

/**
 * Runs 5 seconds after registration and picks the verify screen unless verifyScreenShown was set
 * meanwhile.
 */
final class VerifyStateRunnable implements Runnable {
    final MtnRegisterTask owner;

    VerifyStateRunnable(MtnRegisterTask mtnRegisterTask) {
        super();
        owner = mtnRegisterTask;
    }

    @Override
    public final void run() {
        owner.activity.setBusy(false);
        if (!owner.activity.verifyScreenShown) {
            // A null username in the registration reply selects STATE_INSERT_VERIFY; any other
            // value selects STATE_INSERT_VERIFY_USER.
            if (owner.activity.account.getUserName() == null) {
                owner.activity.state = InAppFacadeActivity.STATE_INSERT_VERIFY;
            } else {
                owner.activity.state = InAppFacadeActivity.STATE_INSERT_VERIFY_USER;
            }
            owner.activity.updateState();
        }
    }
}
