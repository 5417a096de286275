/*
 * Three states of a sheet, delivered through OnStateChangeListener.onStateChange.
 */
package ir.zenvanex.zenvanex.mvvm.view.customviews;

public enum SheetState {
    COLLAPSED,
    EXPANDED,
    IDLE
}
