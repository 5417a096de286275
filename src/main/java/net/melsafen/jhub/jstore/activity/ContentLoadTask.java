/*
 * Asks the server for the purchase state of the activity's sku, purchase type and package, using
 * the stored auth token. If the content is already paid, the activity ends through
 * finishWithResult. Otherwise the flow moves on to the account step through startAccountTask. A
 * failure clears the busy flag and shows the message built by CommonUtils.errorMessage.
 */
package net.melsafen.jhub.jstore.activity;

import net.melsafen.jhub.api.InAppApiClient;
import net.melsafen.jhub.util.CommonUtils;
import net.melsafen.jhub.util.ResultTask;
import net.melsafen.jhub.json.SonContent;
import net.melsafen.jhub.json.SonSuccess;

final class ContentLoadTask extends ResultTask {
    final InAppFacadeActivity activity;

    ContentLoadTask(InAppFacadeActivity inAppFacadeActivity) {
        super();
        activity = inAppFacadeActivity;
    }

    ContentLoadTask(InAppFacadeActivity inAppFacadeActivity, byte b) {
        this(inAppFacadeActivity);
    }

    @Override
    protected final void onPreExecute() {
        activity.setBusy(true);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return InAppApiClient.getInstance().queryInApp(
                InAppFacadeActivity.getAuthToken(), activity.sku,
                activity.purchaseType, activity.packageName);
    }

    @Override
    public final void onSuccess(SonSuccess sonSuccess) {
        // The cast assumes that queryInApp yields a SonContent on success.
        SonContent sonContent = (net.melsafen.jhub.json.SonContent) sonSuccess;
        if (activity.isFinishing())
            return;
        activity.setBusy(false);
        // The content is stored on the activity before the branch, so later tasks such as
        // FactorMakeTask can read its article id.
        activity.content = sonContent;
        if (activity.content.getPaid()) {
            activity.finishWithResult();
            return;
        }
        activity.startAccountTask();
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
