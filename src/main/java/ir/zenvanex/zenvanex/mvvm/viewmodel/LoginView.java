package ir.zenvanex.zenvanex.mvvm.viewmodel;

/**
 * Callbacks a login screen receives from the profile view model.
 */
public interface LoginView {
    void hideProgress();

    void onLoginSuccess();

    void showMessage(String str);

    /**
     * Called when the profile image is tapped.
     */
    void loadImage();
}
