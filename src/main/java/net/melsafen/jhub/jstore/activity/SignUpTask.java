/*
 * Queries the account endpoint with the stored token and decides whether the purchase can go
 * straight to payment confirmation. A reply that carries an MTN number and has its verify flag set
 * is stored on the activity and moves it to STATE_VERIFY. Otherwise the activity's current task is
 * replaced by AccountLoadTask. Errors clear the busy state and show a message built from the
 * result.
 */
package net.melsafen.jhub.jstore.activity;

import net.melsafen.jhub.api.InAppApiClient;
import net.melsafen.jhub.util.CommonUtils;
import net.melsafen.jhub.util.PrefsStore;
import net.melsafen.jhub.util.ResultTask;
import net.melsafen.jhub.json.ReqGeneric;
import net.melsafen.jhub.json.SonSignUp;
import net.melsafen.jhub.jstore.config.ServerConfig;

final class SignUpTask extends ResultTask<Void, Void, SonSignUp> {

    final InAppFacadeActivity activity;

    SignUpTask(InAppFacadeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void onPreExecute() {
        activity.setBusy(true);
    }

    @Override
    protected final SonSignUp doInBackground(final Void... params) {
        final InAppApiClient client = InAppApiClient.getInstance();
        String authToken = PrefsStore.getStringPref("PREFS_AUTH_TOKEN");
        ReqGeneric req = new ReqGeneric();
        // Sends an empty generic request to ws/account/query on the configured base URL, passes
        // the possibly null token, and casts the reply to SonSignUp.
        return (SonSignUp) client.sendRequest(ServerConfig.baseUrl, "ws/account/query",
            req,
            SonSignUp.class,
            authToken);
    }

    @Override
    public final void onSuccess(SonSignUp signUp) {
        if (activity.isFinishing()) return;
        activity.setBusy(false);
        // A missing verify flag counts as not verified.
        if (signUp.getMtnNum() != null && Boolean.TRUE.equals(signUp.getMtnVerify())) {
            activity.signUp = signUp;
            // Entering STATE_VERIFY needs signUp set first, because updateState reads its user
            // code and number.
            activity.state = InAppFacadeActivity.STATE_VERIFY;
            activity.updateState();
        } else {
            activity.showError(null);
            // Replaces the current task so that only AccountLoadTask stays in flight.
            if (activity.currentTask != null) {
                activity.currentTask.cancel(true);
            }
            activity.currentTask = new AccountLoadTask(activity);
            activity.currentTask.execute();
        }
    }


    @Override
    public final void onError(SonSignUp result) {
        if (activity.isFinishing()) return;
        activity.setBusy(false);
        activity.showError(CommonUtils.errorMessage(activity, result));
    }
}
