/*
 * Confirm-button callback that starts a password reset for the given phone number. It builds a
 * ForgetPasswordFactory request on the context of LoginActivity's presenter, with a progress
 * handler on the presenter's anchor view. It then sends the request with a ForgetPasswordCallback
 * and closes the dialog.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.zenvanex.zenvanex.mvvm.model.remote.factories.ForgetPasswordFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.progresshandler.ViewProgressHandler;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ForgetPasswordCallback;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ConnectionPresenter;

final class LoginForgetPasswordListener implements MaterialDialog.SingleButtonCallback {
    final LoginActivity activity;
    final String phoneNumber;

    LoginForgetPasswordListener(LoginActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        ConnectionPresenter presenter = activity.presenter;

        // substring(1) drops the first character, so "09123456789" is sent as "9123456789"; an
        // empty phoneNumber would throw here.
        ForgetPasswordFactory request = new ForgetPasswordFactory(presenter.context, phoneNumber.substring(1));
        request.setProgressHandler(new ViewProgressHandler(presenter.anchorView));
        request.sendRequest(new ForgetPasswordCallback(presenter));
        dialog.dismiss();
    }
}
