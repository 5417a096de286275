/*
 * Callback that reports a start and end value pair when a range changes.
 */
package ir.zenvanex.zenvanex.mvvm.callbacks;

public interface RangeListener
{
    void onRangeChanged(int start, int end);
}
