/*
 * Implements ProgressHandler by toggling the visibility of a View supplied by the caller.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.progresshandler;

import android.view.View;

public class ViewProgressHandler implements ProgressHandler {
    private final View view;

    public ViewProgressHandler(View view) {
        this.view = view;
    }

    @Override
    public void showProgress() {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgress() {
        // INVISIBLE rather than GONE keeps the view's layout space, so the surrounding layout does
        // not shift when progress is dismissed.
        view.setVisibility(View.INVISIBLE);
    }
}
