/*
 * Receives the integer status code ReferrerTracker reports: 1, 2 or 3.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

public interface ReferrerStatusListener {
    void onStatus(int status);
}
