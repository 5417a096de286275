package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.LoginBinding;
import ir.zenvanex.zenvanex.mvvm.base.BaseActivity;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ConnectionPresenter;
import ir.zenvanex.zenvanex.mvvm.viewmodel.ConnectionView;
import ir.zenvanex.zenvanex.util.AppUtils;
import ir.zenvanex.zenvanex.util.SnackbarUtils;

/**
 * Older login by phone number and password: a registered number goes on to its password, a new one
 * to a verification code; the password can be sent again, and the user can skip login.
 */
public final class LoginActivity extends BaseActivity<LoginBinding> implements ConnectionView {
    ConnectionPresenter presenter;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindingLayout(R.layout.activity_login);

        presenter = new ConnectionPresenter(this, this);
        // The forget-password request shows its progress here.
        presenter.anchorView = binding.progressBar;
        binding.setViewModel(presenter);

        // The field starts with "09" and the cursor after it, so the user types only the rest of
        // the number.
        binding.phoneInput.setText("09");
        binding.phoneInput.setSelection(binding.phoneInput.getText().length());
        binding.phoneInput.addTextChangedListener(new LoginPhoneTextWatcher(this));
    }

    /**
     * A new number: the user may ask for a verification code, which submit then checks.
     */
    @Override
    public final void onNumberNotRegistered() {
        presenter.verifyMode = true;
        // The login button is disabled while the dialog is up; the dialog's listeners decide what
        // happens next.
        binding.loginButton.setEnabled(false);
        AppUtils.createDialogBuilder(this)
                .content("این شماره ثبت نشده است. کد تایید برای شما ارسال شود؟")
                .positiveText(R.string.send)
                .onPositive(new LoginSendCodeListener(this))
                .negativeText(R.string.cancel)
                .onNegative(new LoginDialogDismissListener(this))
                .show();
    }

    /**
     * A registered number: submit then logs in with the password. The option to have the password
     * sent again shows above the form.
     */
    @Override
    public final void onNumberRegistered() {
        presenter.verifyMode = false;
        // The number step gives way to the password step: its button is hidden and submit shows,
        // with the flipper's second child holding that form.
        binding.loginButton.setVisibility(View.GONE);
        binding.passwordInput.setHint("رمز عبور");
        binding.submitButton.setText(R.string.login);
        binding.submitButton.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.viewFlipper.setDisplayedChild(1);
    }

    @Override
    public final void hideProgress() {
        // INVISIBLE rather than GONE keeps its space, so the form does not shift when the progress
        // ends.
        binding.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void showConnectionError(String message) {
        // Login stays disabled behind the dialog until one of its actions is taken.
        binding.loginButton.setEnabled(false);
        AppUtils.createDialogBuilder(this)
                .content(message)
                .positiveText("تنظیمات")
                .onPositive(new LoginWifiSettingsListener(this))
                .negativeText(R.string.cancel)
                .onNegative(new LoginDialogDismissListener(this))
                .show();
    }

    /**
     * Offers to send a new password to the number, or to go back and change it.
     */
    @Override
    public final void onPhoneNumberClicked(String phoneNumber) {
        AppUtils.createDialogBuilder(this)
                .content("رمز عبور جدید به شماره " + phoneNumber + " ارسال شود؟")
                .positiveText(R.string.send)
                .onPositive(new LoginForgetPasswordListener(this, phoneNumber))
                .negativeText("تغییر شماره")
                .onNegative(new LoginResetListener(this))
                .show();
    }

    @Override
    public final void onPasswordSent() {
        showMessage("رمز عبور جدید برای شما پیامک شد");
    }

    @Override
    public final void onTokenSaved() {
        // finish() takes this screen off the back stack, so back from the main screen does not
        // return to login.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public final void onSkipped() {
        // Skipping leaves the same way as a saved token, without a session.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public final void onInvalidPhoneNumber() {
        showMessage("شماره موبایل معتبر نیست");
    }

    @Override
    public final void onInvalidPassword() {
        showMessage("رمز عبور باید حداقل ۵ کاراکتر باشد");
    }

    @Override
    public final void onLoginStarted() {
        AppUtils.hideKeyboard(this, binding.passwordInput);
    }

    @Override
    public final void showMessage(String message) {
        SnackbarUtils.showSnackbar(binding.getRoot(), message, null);
    }

    @Override
    public final void showRetryMessage(String message) {
        // Retry and warning messages use the same plain snackbar as any other message.
        showMessage(message);
    }

    @Override
    public final void showWarning(String message) {
        showMessage(message);
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showRetry() {
    }

    @Override
    public final void onDeactivated() {
    }

    @Override
    public final void onSessionEnded() {
    }
}
