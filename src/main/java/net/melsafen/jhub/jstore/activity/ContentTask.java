/*
 * Fetches the purchase item for the activity's sku, purchase type and package in the background,
 * then routes the activity from the result. A paid item ends the activity with its result. An
 * unpaid item replaces the activity's current task with an account or sign-up task, chosen by
 * whether a stored auth token exists. On failure the busy state is cleared and an error message is
 * shown. Both callbacks return early once the activity is finishing, so no views are touched after
 * it closes.
 */
package net.melsafen.jhub.jstore.activity;

import net.melsafen.jhub.api.InAppApiClient;
import net.melsafen.jhub.util.CommonUtils;
import net.melsafen.jhub.util.PrefsStore;
import net.melsafen.jhub.util.ResultTask;
import net.melsafen.jhub.json.SonContent;
import net.melsafen.jhub.resources.StringResources;

final class ContentTask extends ResultTask<Void, Void, SonContent> {

    /**
     * The task reads its query parameters from this activity's fields and writes the loaded
     * content back into them.
     */
    final InAppFacadeActivity activity;

    ContentTask(InAppFacadeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void onPreExecute() {
        activity.setBusy(true);
    }

    @Override
    protected final SonContent doInBackground(final Void... params) {
        final InAppApiClient gson = InAppApiClient.getInstance();
        // The token may be null; it is handed to the query unchanged.
        String authToken = PrefsStore.getStringPref("PREFS_AUTH_TOKEN");
        return gson.queryInApp(authToken,
            activity.sku, activity.purchaseType, activity.packageName);
    }

    @Override
    public final void onSuccess(SonContent content) {
        if (activity.isFinishing()) return;
        activity.setBusy(false);
        // Stored before branching so that finishWithResult, and any later screen, can read the
        // loaded item.
        activity.content = content;
        if (activity.content.getPaid()) {
            activity.finishWithResult();
        } else {
            // No auth token leads to AccountLoadTask, a token leads to SignUpTask.
            String authToken = PrefsStore.getStringPref("PREFS_AUTH_TOKEN");
            if (authToken == null) {
                activity.showError(null);
                // Cancels whatever task currentTask holds before replacing it, so the activity
                // keeps a single current task.
                if (activity.currentTask != null) {
                    activity.currentTask.cancel(true);
                }
                activity.currentTask = new AccountLoadTask(activity);
                activity.currentTask.execute();
            } else {
                activity.showError(null);
                if (activity.currentTask != null) {
                    activity.currentTask.cancel(true);
                }
                activity.currentTask = new SignUpTask(activity);
                activity.currentTask.execute();
            }
        }

    }

    @Override
    public final void onError(SonContent result) {
        if (activity.isFinishing()) {
            return;
        }
        activity.setBusy(false);
        // Error codes are read as offsets from 250. For example, 254 gives invalid_buy_id, 255
        // gives developer_error and 253 gives billing_unavailable; any other code, such as 251,
        // gets the generic message built from the result.
        if (result.getErrorCode() - 250 == 4) {
            activity.showError(activity.getString(StringResources.invalid_buy_id));
        } else if (result.getErrorCode() - 250 == 5) {
            activity.showError(activity.getString(StringResources.developer_error));
        } else if (result.getErrorCode() - 250 == 3) {
            activity.showError(activity.getString(StringResources.billing_unavailable));
        } else {
            activity.showError(CommonUtils.errorMessage(activity, result));
        }
    }

}
