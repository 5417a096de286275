/*
 * Runs after the splash delay and moves the result onto the UI thread.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity

class SplashDelayRunnable(val activity: SplashActivity, val result: Int) : Runnable {

    override fun run() {
        activity.runOnUiThread(SplashResultRunnable(this))
    }

}
