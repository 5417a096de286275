/*
 * Callbacks a comment screen implements to receive loaded comment pages, an empty state and server
 * messages.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.CommentItems;

import java.util.ArrayList;

public interface CommentView {
    void showComments(ArrayList<CommentItems> comments);

    void showEmpty();

    void showMessage(String message);
}
