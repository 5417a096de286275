/*
 * Callback that reports a selected index to its listener.
 */
package ir.zenvanex.zenvanex.mvvm.callbacks;

public interface IndexListener
{
    void onIndexSelected(int index);
}
