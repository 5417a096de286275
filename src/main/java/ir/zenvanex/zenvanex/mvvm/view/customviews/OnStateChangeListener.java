package ir.zenvanex.zenvanex.mvvm.view.customviews;

/**
 * Hears the app bar's new state each time it changes.
 */
public interface OnStateChangeListener {
    void onStateChange(SheetState state);
}
