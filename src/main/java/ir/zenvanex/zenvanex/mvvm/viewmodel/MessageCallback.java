package ir.zenvanex.zenvanex.mvvm.viewmodel;

/**
 * Callback for screens that can show plain and error messages.
 */
public interface MessageCallback {

    void showMessage(String message);

    void showError(String errorMessage);
}
