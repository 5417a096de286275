package ir.zenvanex.zenvanex.mvvm.view.customviews;

import android.view.View;

/**
 * Refits the helper's text whenever the view is laid out again, since a new width can change the
 * size that fits.
 */
final class AutofitLayoutListener implements View.OnLayoutChangeListener {
    final AutofitHelper autofitHelper;

    private AutofitLayoutListener(AutofitHelper autofitHelper) {
        this.autofitHelper = autofitHelper;
    }

    /**
     * The byte value is ignored. It only tells this constructor apart from the private one.
     */
    AutofitLayoutListener(AutofitHelper autofitHelper, byte unused) {
        this(autofitHelper);
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        autofitHelper.autofit();
    }
}
