package ir.zenvanex.zenvanex.mvvm.view.customviews;

/**
 * Declares no methods, so implementing it adds no behaviour.
 */
public interface ViewCallback {
}
