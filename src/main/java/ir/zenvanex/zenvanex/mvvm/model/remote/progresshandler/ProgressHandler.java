/*
 * Declares a two-step contract for showing a progress indicator and then dismissing it.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.progresshandler;

public interface ProgressHandler {

    void showProgress();

    void dismissProgress();
}
