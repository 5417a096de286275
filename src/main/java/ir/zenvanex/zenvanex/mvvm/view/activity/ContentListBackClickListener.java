/*
 * Click listener that routes a view click to ContentListByTagActivity.onBackPressed, so the
 * activity's own back handling runs.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.view.View;

final class ContentListBackClickListener implements View.OnClickListener {
    final ContentListByTagActivity activity;

    ContentListBackClickListener(ContentListByTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
