/*
 * Marker type with no methods; AutofitHelper.addListener collects its instances.
 */
package ir.zenvanex.zenvanex.mvvm.view.customviews;

public interface OnTextSizeChangeListener {
}
