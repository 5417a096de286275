/*
 * Handles the activity's OK button by branching on the activity's current state. The number screen
 * submits the phone number, the code screens validate the code and start MtnVerifyTask, and the
 * confirmation screen starts FactorMakeTask. Each launch cancels and replaces the activity's
 * currentTask, and a click in STATE_INTRO does nothing.
 */
package net.melsafen.jhub.jstore.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.ArrayList;
import java.util.List;

import net.melsafen.jhub.util.CommonUtils;
import net.melsafen.jhub.resources.StringResources;

final class StateClickListener implements OnClickListener {

    final InAppFacadeActivity activity;

    StateClickListener(InAppFacadeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (activity.state) {
        case InAppFacadeActivity.STATE_INSERT_TELL:
            // Both branches submit the number directly.
            if (activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.submitMobileNo();
            } else {
                activity.submitMobileNo();
            }
            break;
        case InAppFacadeActivity.STATE_INSERT_VERIFY_USER:
        case InAppFacadeActivity.STATE_INSERT_VERIFY:
            try {
                // Stops the code receiver before verifying; a receiver that is not registered
                // throws, and that is ignored.
                activity.unregisterReceiver(activity.verifyCodeReceiver);
            } catch (Throwable ignore) { }
            activity.showError(null);
            List<String> messages = new ArrayList<String>();
            // An empty code gives the mandatory message and one shorter than 4 characters gives
            // the minimum-length message; for example, "123" is rejected and "1234" passes. Only
            // the first message is shown.
            if (TextUtils.isEmpty(activity.verifyInput.getText())) {
                messages.add(activity.getString(StringResources.mtn_verify_code) + " " +
                        activity.getString(StringResources._is_mandatory));
            } else if (activity.verifyInput.getText().length() < 4) {
                messages.add(activity.getString(StringResources.mtn_verify_code) + " " +
                        activity.getString(StringResources._must_be_4_letters_at_least));
            }
            if (messages.size() > 0) {
                activity.showErrors(messages);
                return;
            }
            // Hides the keyboard before the verify task starts.
            CommonUtils.hideKeyboard(activity.getWindow().getDecorView());
            if (activity.currentTask != null) {
                activity.currentTask.cancel(true);
            }
            // Passes the number as typed, untrimmed, and the trimmed code.
            activity.currentTask = new MtnVerifyTask(activity, activity.tellInput.getText().toString(),
                    activity.verifyInput.getText().toString().trim());
            activity.currentTask.execute();
            break;
        // Confirmation screen: payment starts through FactorMakeTask and needs no input from the
        // fields.
        case InAppFacadeActivity.STATE_VERIFY:
            activity.showError(null);
            if (activity.currentTask != null) {
                activity.currentTask.cancel(true);
            }
            activity.currentTask = new FactorMakeTask(activity);
            activity.currentTask.execute();
            break;
        }
    }
}
