/*
 * Fetches account details from the "ws/account/msisdn" endpoint off the UI thread and keeps the
 * activity busy during the call. Success and error both clear the busy flag, move the activity to
 * STATE_INSERT_TELL and call updateState to redraw it. On success, a non-empty error detail in the
 * reply is kept in the activity's lastResult for that screen; any other reply clears lastResult.
 */
package net.melsafen.jhub.jstore.activity;

import net.melsafen.jhub.util.ResultTask;
import net.melsafen.jhub.json.ReqGeneric;
import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.api.InAppApiClient;
import net.melsafen.jhub.jstore.config.ServerConfig;

final class AccountLoadTask extends ResultTask {
    final InAppFacadeActivity activity;

    AccountLoadTask(InAppFacadeActivity inAppFacadeActivity) {
        super();
        activity = inAppFacadeActivity;
    }

    /**
     * Delegates to the one-argument constructor; the byte argument is not used.
     */
    AccountLoadTask(InAppFacadeActivity inAppFacadeActivity, byte b) {
        this(inAppFacadeActivity);
    }

    @Override
    protected final void onPreExecute() {
        activity.setBusy(true);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        InAppApiClient client = InAppApiClient.getInstance();
        ReqGeneric reqGeneric = new ReqGeneric();
        // The last argument is null, so no auth token goes with this request and it can run before
        // sign-in.
        return client
                .sendRequest(ServerConfig.baseUrl, "ws/account/msisdn",
                        reqGeneric, SonSuccess.class, null);
    }

    @Override
    public final void onSuccess(SonSuccess sonSuccess) {
        // A finishing activity is left untouched, so a late reply cannot drive a closing screen.
        if (activity.isFinishing())
            return;
        if (sonSuccess != null && sonSuccess.getErrorDetail() != null
                && !sonSuccess.getErrorDetail().isEmpty()) {
            activity.lastResult = sonSuccess;
        } else {
            activity.lastResult = null;
        }
        activity.setBusy(false);
        activity.state = InAppFacadeActivity.STATE_INSERT_TELL;
        activity.updateState();
    }

    @Override
    public final void onError(SonSuccess sonSuccess) {
        if (activity.isFinishing())
            return;
        activity.setBusy(false);
        activity.state = InAppFacadeActivity.STATE_INSERT_TELL;
        activity.updateState();
    }
}
