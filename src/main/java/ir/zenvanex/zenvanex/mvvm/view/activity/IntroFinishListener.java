/*
 * Click listener that closes IntroActivity by calling finish; no result is set here.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.view.View;

final class IntroFinishListener implements View.OnClickListener {
    final IntroActivity activity;

    IntroFinishListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
