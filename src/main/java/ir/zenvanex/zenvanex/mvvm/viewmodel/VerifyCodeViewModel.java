/*
 * Submits the verification code for a mobile number and drives the login button and the progress
 * view while the code is checked. submitCode disables the button and picks one of two requests by
 * the stored isMCI flag. Each request shows progress on binding.progress, and its callback either
 * opens MainActivity or re-enables the button.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.app.Activity;
import android.databinding.BaseObservable;

import ir.zenvanex.zenvanex.binding.VerifyBaseBinding;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.ConfirmOtpCodeFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.UnifiedVerifyCustomer;
import ir.zenvanex.zenvanex.mvvm.model.remote.progresshandler.ViewProgressHandler;
import ir.zenvanex.zenvanex.util.PrefsHelper;

public final class VerifyCodeViewModel extends BaseObservable {

    public Activity activity;

    public String mobile;

    /**
     * Package-private so the callbacks can re-enable loginButton and show snackbars on its root
     * view.
     */
    final VerifyBaseBinding binding;

    public VerifyCodeViewModel(Activity activity, VerifyBaseBinding binding, String mobile) {
        this.activity = activity;
        this.binding = binding;
        this.mobile = mobile;
    }

    public final void submitCode(String code) {
        binding.loginButton.setEnabled(false); // disabled while the request is in progress, enabled again on failure
        // An unset isMCI counts as false, so the code goes through UnifiedVerifyCustomer; only a
        // stored true sends it to ConfirmOtpCodeFactory.
        if (PrefsHelper.getBoolean(activity, "isMCI", Boolean.FALSE)) {
            requestOtpConfirm(code);
            return;
        }
        verifyCustomer(code);
    }

    private void requestOtpConfirm(String code) {
        final ConfirmOtpCodeFactory confirmOtpCodeFactory = new ConfirmOtpCodeFactory(activity, mobile, code);
        confirmOtpCodeFactory.setProgressHandler(new ViewProgressHandler(binding.progress));
        confirmOtpCodeFactory.sendRequest(new OtpConfirmCallback(this));
    }

    private void verifyCustomer(String code) {
        UnifiedVerifyCustomer unifiedVerifyCustomer = new UnifiedVerifyCustomer(activity, "", mobile, code);
        unifiedVerifyCustomer.setProgressHandler(new ViewProgressHandler(binding.progress));
        unifiedVerifyCustomer.sendRequest(new VerifyCustomerCallback(this));
    }


}
