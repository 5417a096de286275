/*
 * Sends the phone number, the code the user entered and the username from the registration reply
 * to the "ws/mtn/verifysign" endpoint. A successful sign-in saves the returned username and ticket
 * to preferences under PREFS_LATEST_USERNAME and PREFS_AUTH_TOKEN. It then clears the busy flag
 * and reloads the content. A failure clears the busy flag and shows the message from
 * CommonUtils.errorMessage.
 */
package net.melsafen.jhub.jstore.activity;

import net.melsafen.jhub.DeviceProfile;
import net.melsafen.jhub.api.InAppApiClient;
import net.melsafen.jhub.util.CommonUtils;
import net.melsafen.jhub.util.ResultTask;
import net.melsafen.jhub.json.ReqMtn;
import net.melsafen.jhub.json.SonSignIn;
import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.jstore.config.ServerConfig;
import net.melsafen.jhub.util.PrefsStore;

final class MtnVerifyTask extends ResultTask {

    final InAppFacadeActivity activity;
    private String mtnNum;
    private String mtnCode;

    public MtnVerifyTask(InAppFacadeActivity inAppFacadeActivity,
            String mtnNum, String mtnCode) {
        super();
        activity = inAppFacadeActivity;
        this.mtnNum = mtnNum;
        this.mtnCode = mtnCode;
    }

    @Override
    protected final void onPreExecute() {
        activity.setBusy(true);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        InAppApiClient client = InAppApiClient.getInstance();
        // Requires activity.account to have been set by MtnRegisterTask; it is read here on the
        // background thread, so a null account would fail inside the request.
        String username = activity.account.getUserName();
        ReqMtn reqMtn = new ReqMtn();
        reqMtn.setMtnNum(mtnNum);
        reqMtn.setUsername(username);
        reqMtn.setMtnCode(mtnCode);
        DeviceProfile.fillRequest(reqMtn);
        return client.sendRequest(ServerConfig.baseUrl, "ws/mtn/verifysign",
                reqMtn, SonSignIn.class, null);
    }

    @Override
    public final void onSuccess(SonSuccess sonSuccess) {
        SonSignIn sonSignIn = (SonSignIn) sonSuccess;
        if (activity.isFinishing())
            return;
        String username = sonSignIn.getUsername();
        String ticket = sonSignIn.getTicket();
        // Both preferences are written before reloadContent runs, so the reload happens after the
        // new ticket is stored.
        PrefsStore.putStringPref("PREFS_LATEST_USERNAME", username);
        PrefsStore.putStringPref("PREFS_AUTH_TOKEN", ticket);
        activity.setBusy(false);
        activity.reloadContent();
    }

    @Override
    public final void onError(SonSuccess sonSuccess) {
        if (activity.isFinishing())
            return;
        activity.setBusy(false);
        String errorMessage = CommonUtils.errorMessage(activity,
                sonSuccess);
        activity.showError(errorMessage);
    }
}
