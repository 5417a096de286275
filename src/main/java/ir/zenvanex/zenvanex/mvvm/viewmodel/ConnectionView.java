/*
 * Screen contract for the login and registration flow. The connection callbacks call these methods
 * with network results, such as onTokenSaved, showMessage with a server message, or
 * onNumberRegistered.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

public interface ConnectionView
{
    void hideProgress();

    void onPasswordSent();

    void onDeactivated();

    void onSessionEnded();

    void onTokenSaved();

    void showConnectionError(String message);

    void showEmpty();

    void showMessage(String message);

    void onNumberNotRegistered();

    void onNumberRegistered();

    void showRetry();

    void showRetryMessage(String message);

    void showWarning(String message);

    void onInvalidPhoneNumber();

    void onInvalidPassword();

    void onLoginStarted();

    void onSkipped();

    void onPhoneNumberClicked(String phoneNumber);
}
