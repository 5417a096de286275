package ir.zenvanex.zenvanex.mvvm.viewmodel;

/**
 * Steps of the login screen; a presenter starts at INITIAL.
 */
final class LoginState {
    static final int INITIAL = 0;

    private LoginState() {
    }
}
