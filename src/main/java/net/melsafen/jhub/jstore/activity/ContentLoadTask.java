package net.melsafen.jhub.jstore.activity;

import net.melsafen.jhub.api.InAppApiClient;
import net.melsafen.jhub.util.CommonUtils;
import net.melsafen.jhub.util.ResultTask;
import net.melsafen.jhub.json.SonContent;
import net.melsafen.jhub.json.SonSuccess;

/**
 * Queries the in-app item for the current sku, purchase type and package.
 */
final class ContentLoadTask extends ResultTask {
    final InAppFacadeActivity activity;

    private ContentLoadTask(InAppFacadeActivity inAppFacadeActivity) {
        super();
        activity = inAppFacadeActivity;
    }

    ContentLoadTask(InAppFacadeActivity inAppFacadeActivity, byte b) {
        this(inAppFacadeActivity);
    }

    @Override
    protected final void onPreExecute() {
        InAppFacadeActivity.access$3000(activity, true);
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return InAppApiClient.getGson().queryInApp(
                InAppFacadeActivity.access$4600(), activity.sku,
                activity.purchaseType, activity.packageName);
    }

    @Override
    public final void onSuccess(SonSuccess sonSuccess) {
        // The cast assumes success responses are SonContent.
        SonContent sonContent = (net.melsafen.jhub.json.SonContent) sonSuccess;
        if (activity.isFinishing())
            return;
        InAppFacadeActivity.access$3000(activity, false);
        activity.content = sonContent;
        // Already-paid content ends the flow at once; only unpaid content moves on to the purchase
        // step.
        if (activity.content.getPaid()) {
            activity.finishWithResult();
            return;
        }
        InAppFacadeActivity.access$4500(activity);
    }

    @Override
    public final void onError(SonSuccess sonSuccess) {
        // The failed response is passed on so its error message can be shown.
        SonContent sonContent = (net.melsafen.jhub.json.SonContent) sonSuccess;
        if (activity.isFinishing())
            return;
        InAppFacadeActivity.access$3000(activity, false);
        InAppFacadeActivity instance2 = activity;
        String errorMessage = CommonUtils.errorMessage(instance2, sonContent);
        InAppFacadeActivity.access$2700(instance2, errorMessage);
    }
}
