/*
 * Shows the splash screen until the referrer check reports a status. ReferrerTracker passes the
 * status through SplashStepCallback to scheduleNavigation, which waits 4000 ms.
 * SplashDelayRunnable and SplashResultRunnable then open the main or login screen on the UI
 * thread.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import ir.zenvanex.zenvanex.R
import ir.zenvanex.zenvanex.binding.ProgressBinding
import ir.zenvanex.zenvanex.mvvm.base.BaseActivity
import ir.zenvanex.zenvanex.mvvm.view.adapter.TapstreamInitializer
import ir.zenvanex.zenvanex.mvvm.viewmodel.ReferrerTracker

class SplashActivity : BaseActivity<ProgressBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TapstreamInitializer.initTapstream(application)
        ReferrerTracker(this, SplashStepCallback(this))
        setBindingLayout(R.layout.activity_splash)
    }

    companion object {
        fun scheduleNavigation(activity: SplashActivity, result: Int) {
            // Handler() uses the calling thread's Looper, so that thread must have one.
            Handler().postDelayed(SplashDelayRunnable(activity, result), 4000)
        }

        fun goToLogin(activity: SplashActivity) {
            with(activity) {
                startActivity(Intent(this, NewLoginActivity::class.java))
                finish()
            }
        }
    }
}
