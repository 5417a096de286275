/*
 * Data-binding observable wrapper that exposes one CommentItems object to a comment list row.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.CommentItems;

public final class CommentItemModel extends android.databinding.BaseObservable {
    public CommentItems comment;

    public CommentItemModel(CommentItems commentItems) {
        this.comment = commentItems;
    }
}
