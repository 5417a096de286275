package ir.zenvanex.zenvanex.mvvm.view.customviews;

/**
 * Hears the app bar's new state each time it changes.
 */
public interface ViewCallback {
    void onStateChange(SheetState state);
}
