package ir.zenvanex.zenvanex.mvvm.view.customviews;

import android.view.View;

/**
 * Refits the helper's text whenever the view is laid out again, since a new width can change the
 * size that fits.
 */
final class AutofitLayoutListener implements View.OnLayoutChangeListener {
    final AutofitHelper autofitHelper;

    AutofitLayoutListener(AutofitHelper autofitHelper) {
        this.autofitHelper = autofitHelper;
    }

    /**
     * This is called on every layout change, even with unchanged bounds, so autofit should settle
     * rather than cause another change each time.
     */
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        autofitHelper.autofit();
    }
}
