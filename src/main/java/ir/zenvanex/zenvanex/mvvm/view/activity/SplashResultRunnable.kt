/*
 * Acts on the splash result on the UI thread, hiding the progress bar before any navigation.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity

import android.content.Intent
import android.view.View

class SplashResultRunnable(private val delayedRunnable: SplashDelayRunnable) :
        Runnable {

    override fun run() {
        delayedRunnable.activity.binding.progressBar.visibility = View.GONE
        // 1 opens the main screen, 2 the login screen
        when (delayedRunnable.result) {
            1 -> delayedRunnable.activity.startActivity(Intent(delayedRunnable.activity,
                    MainActivity::class.java)).also { delayedRunnable.activity.finish() }

            2 -> SplashActivity.goToLogin(delayedRunnable.activity)
        }
    }

}
