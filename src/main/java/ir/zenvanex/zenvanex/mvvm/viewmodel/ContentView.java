package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.Content;

/**
 * Display hooks for a single content item.
 */
public interface ContentView {
    void hideProgress();

    void showContent(Content content);

    void showEmpty();

    void showError();

    void showHtml(String html);

    /**
     * The like state of the shown content was toggled.
     */
    void onLikeChanged();

    /**
     * A logged-out user tried an action that needs an account.
     */
    void showLoginAlert();

    void onCommentClick();
}
