package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.LoginBinding;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.CheckNumber;
import ir.zenvanex.zenvanex.mvvm.model.remote.progresshandler.ViewProgressHandler;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ConnectionPresenter;
import ir.zenvanex.zenvanex.mvvm.viewmodel.NoOpCallback;

/**
 * Requests a verification code and switches the form to code entry.
 */
final class LoginSendCodeListener implements MaterialDialog.SingleButtonCallback {
    final LoginActivity activity;

    LoginSendCodeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        ConnectionPresenter presenter = activity.presenter;
        String phone = ((LoginBinding) activity.binding).phoneInput.getText().toString();
        ProgressBar progressBar = ((LoginBinding) activity.binding).progressBar;

        // The first character of the phone number is dropped, so "0912…" is sent as "912…". An
        // empty input would throw here.
        CheckNumber request = new CheckNumber(presenter.context, phone.substring(1));
        request.setProgressHandler(new ViewProgressHandler(progressBar));
        // The UI switch below happens right after sending, without waiting for the reply.
        request.sendRequest(new NoOpCallback(presenter));

        ((LoginBinding) activity.binding).loginButton.setVisibility(View.GONE);
        ((LoginBinding) activity.binding).passwordInput.setHint(R.string.verify_code);
        ((LoginBinding) activity.binding).submitButton.setText(R.string.send);
        ((LoginBinding) activity.binding).submitButton.setVisibility(View.VISIBLE);
        ((LoginBinding) activity.binding).viewFlipper.setDisplayedChild(1);
    }
}
