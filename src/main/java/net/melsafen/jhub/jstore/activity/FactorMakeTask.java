/*
 * Creates a purchase invoice on the server for the article of the loaded content and passes the
 * returned factor id to startPurchaseTask. It needs activity.content to be set first, because
 * doInBackground reads the article id from it on the background thread. A failure clears the busy
 * flag and shows the message from CommonUtils.errorMessage.
 */
package net.melsafen.jhub.jstore.activity;

import net.melsafen.jhub.util.CommonUtils;
import net.melsafen.jhub.util.ResultTask;
import net.melsafen.jhub.json.ReqFactor;
import net.melsafen.jhub.json.SonFactor;
import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.api.InAppApiClient;
import net.melsafen.jhub.jstore.config.ServerConfig;

final class FactorMakeTask extends ResultTask {

    final InAppFacadeActivity activity;

    FactorMakeTask(InAppFacadeActivity inAppFacadeActivity) {
        super();
        activity = inAppFacadeActivity;
    }

    FactorMakeTask(InAppFacadeActivity inAppFacadeActivity, byte b) {
        this(inAppFacadeActivity);
    }

    @Override
    protected final void onPreExecute() {
        activity.setBusy(true);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        InAppApiClient client = InAppApiClient.getInstance();
        String authToken = InAppFacadeActivity.getAuthToken();
        Long articleId = activity.content.getArticleId();
        String developerPayload = activity.developerPayload;
        // The request fixes the type to "CONTENT", sets the payment value, and carries the app's
        // developer payload through to the server.
        ReqFactor reqFactor = new ReqFactor();
        reqFactor.setArticleId(articleId);
        reqFactor.setType("CONTENT");
        reqFactor.setPayment("MTN");
        reqFactor.setDeveloperPayload(developerPayload);
        // Unlike the account lookup, this request is sent with the stored auth token.
        return client.sendRequest(ServerConfig.baseUrl, "ws/factor/make",
                reqFactor, SonFactor.class, authToken);
    }

    @Override
    public final void onSuccess(SonSuccess sonSuccess) {
        SonFactor sonFactor = (SonFactor) sonSuccess;
        if (activity.isFinishing()) {
            return;
        }
        activity.setBusy(false);
        // The factor id links this invoice to the payment step, where PayByMtnTask sends it back
        // to charge the same invoice.
        Long factorId = sonFactor.getFactorId();
        activity.startPurchaseTask(factorId);
    }

    @Override
    public final void onError(SonSuccess sonSuccess) {
        if (activity.isFinishing())
            return;
        activity.setBusy(false);
        String errorMessage = CommonUtils.errorMessage(activity, sonSuccess);
        activity.showError(errorMessage);
    }
}
