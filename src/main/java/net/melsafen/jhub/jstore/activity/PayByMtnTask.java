/*
 * Charges the invoice made by FactorMakeTask by sending its factor id to "ws/factor/payByMtn" with
 * the stored auth token. Either outcome shows a dialog. On success it shows the server's detail
 * text or the buy_done string, and dismissing that dialog calls loadContent through
 * SuccessDismissListener. On failure it shows the detail text or the CommonUtils.errorMessage
 * fallback, and dismissing that dialog closes the activity through ErrorDismissListener.
 */
package net.melsafen.jhub.jstore.activity;

import net.melsafen.jhub.resources.StringResources;
import net.melsafen.jhub.util.CommonUtils;
import net.melsafen.jhub.util.DialogHelper;
import net.melsafen.jhub.util.ResultTask;
import net.melsafen.jhub.json.ReqFactor;
import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.api.InAppApiClient;
import net.melsafen.jhub.jstore.config.ServerConfig;

final class PayByMtnTask extends ResultTask {

    final InAppFacadeActivity activity;
    private Long factorId;

    public PayByMtnTask(InAppFacadeActivity inAppFacadeActivity, Long factorId) {
        super();
        activity = inAppFacadeActivity;
        this.factorId = factorId;
    }

    @Override
    protected final void onPreExecute() {
        activity.setBusy(true);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        InAppApiClient client = InAppApiClient.getInstance();
        String authToken = InAppFacadeActivity.getAuthToken();
        ReqFactor reqFactor = new ReqFactor();
        reqFactor.setType("CONTENT");
        reqFactor.setFactorId(factorId);
        return client.sendRequest(ServerConfig.baseUrl, "ws/factor/payByMtn",
                reqFactor, SonSuccess.class, authToken);
    }

    @Override
    public final void onSuccess(SonSuccess sonSuccess) {
        if (activity.isFinishing())
            return;
        activity.setBusy(false);
        // A null or empty detail counts as absent, so the generic purchase-done text is shown in
        // its place.
        String errorDetail = (sonSuccess.getErrorDetail() == null
                || sonSuccess.getErrorDetail().length() <= 0) ? activity
                .getString(StringResources.buy_done)
                : sonSuccess.getErrorDetail();
        // The dismiss listener chooses the next step, so the flow continues only after the user
        // closes the dialog.
        DialogHelper
                .show(activity,
                        activity.getString(StringResources.success),
                        errorDetail,
                        new SuccessDismissListener(this));
    }

    @Override
    public final void onError(SonSuccess sonSuccess) {
        if (activity.isFinishing())
            return;
        activity.setBusy(false);
        // The server's detail is preferred whenever it is present; for example, a reply whose
        // error detail is "x" shows "x" rather than the generic message.
        String errorDetail = (sonSuccess.getErrorDetail() == null || sonSuccess
                .getErrorDetail().length() <= 0) ? CommonUtils
                .errorMessage(activity, sonSuccess)
                : sonSuccess.getErrorDetail();
        DialogHelper
                .show(activity, activity.getString(StringResources.error),
                        errorDetail,
                        new ErrorDismissListener(this));
    }
}
