package ir.zenvanex.zenvanex.mvvm.viewmodel;

/**
 * Callbacks the profile screen receives from its view model.
 */
public interface ProfileView {
    void hideProgress();

    void onUserUpdated();

    void showMessage(String message);

    /**
     * Called when the profile image is tapped.
     */
    void loadImage();
}
