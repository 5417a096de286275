/*
 * Registers the entered phone number with the server and gets ready to catch the verification code
 * broadcast. Before the request it records when waiting began, re-registers the activity's
 * verifyCodeReceiver for the verify action, and marks the activity busy. On success it stores the
 * account reply and delays the screen change through VerifyStateRunnable. On error it removes the
 * receiver and shows a message.
 */
package net.melsafen.jhub.jstore.activity;

import android.content.IntentFilter;
import android.os.Handler;

import net.melsafen.jhub.DeviceProfile;
import net.melsafen.jhub.api.InAppApiClient;
import net.melsafen.jhub.util.CommonUtils;
import net.melsafen.jhub.util.PrefsStore;
import net.melsafen.jhub.util.ResultTask;
import net.melsafen.jhub.json.ReqMtn;
import net.melsafen.jhub.json.SonAccount;
import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.jstore.config.ServerConfig;

final class MtnRegisterTask extends ResultTask {

    final InAppFacadeActivity activity;
    private String mtnNum;

    public MtnRegisterTask(InAppFacadeActivity inAppFacadeActivity,
            String mtnNum) {
        super();
        activity = inAppFacadeActivity;
        this.mtnNum = mtnNum;
    }

    @Override
    protected final void onPreExecute() {
        // Reset here so the delayed runnable can tell whether the verify screen was shown while it
        // waited.
        activity.verifyScreenShown = false;
        PrefsStore.putLongPref("PREFS_WAITING_FOR_SMS_TIMESTAMP",
                System.currentTimeMillis());
        // Unregistering first prevents a double registration when the task runs again. The
        // exception thrown when the receiver was not registered is ignored.
        try {
            activity.unregisterReceiver(activity.verifyCodeReceiver);
        } catch (Throwable throwable) {
        }
        activity.registerReceiver(activity.verifyCodeReceiver, new IntentFilter(
                InAppFacadeActivity.getMtnVerifyAction()));
        activity.setBusy(true);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        InAppApiClient client = InAppApiClient.getInstance();
        ReqMtn reqMtn = new ReqMtn();
        reqMtn.setMtnNum(mtnNum);
        // DeviceProfile.fillRequest adds the device fields to the request before it is sent.
        DeviceProfile.fillRequest(reqMtn);
        return client.sendRequest(ServerConfig.baseUrl, "ws/mtn/regsign", reqMtn,
                SonAccount.class, null);
    }

    @Override
    public final void onSuccess(SonSuccess sonSuccess) {
        SonAccount sonAccount = (SonAccount) sonSuccess;
        if (activity.isFinishing())
            return;
        // The stored account supplies the username that MtnVerifyTask and VerifyStateRunnable read
        // later.
        activity.account = sonAccount;
        // Waits 5000 ms before switching screens, leaving time for the SMS broadcast to arrive and
        // set verifyScreenShown.
        new Handler().postDelayed(new VerifyStateRunnable(this), 5000L);
    }

    @Override
    public final void onError(SonSuccess sonSuccess) {
        if (activity.isFinishing())
            return;
        // This uses the same tolerant unregister as onPreExecute, because the receiver may already
        // be gone.
        try {
            activity.unregisterReceiver(activity.verifyCodeReceiver);
        } catch (Throwable throwable) {
        }
        activity.setBusy(false);
        String errorMessage = CommonUtils.errorMessage(activity,
                sonSuccess);
        activity.showError(errorMessage);
    }
}
