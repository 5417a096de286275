package ir.zenvanex.zenvanex.mvvm.view.activity

import ir.zenvanex.zenvanex.mvvm.viewmodel.ReferrerStatusListener

/**
 * Connects the referrer status to the delayed navigation, with the status used as the result code.
 */
class SplashStepCallback(private val activity: SplashActivity) :
        ReferrerStatusListener {

    /**
     * Passes the status on to [SplashActivity.scheduleNavigation]
     * @param status result used to pick the next screen
     */
    override fun onStatus(status: Int) {
        SplashActivity.scheduleNavigation(activity, status)
    }
}
