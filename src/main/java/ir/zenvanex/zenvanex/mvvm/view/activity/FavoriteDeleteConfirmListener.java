/*
 * Positive-button callback of the favorite delete dialog. It looks up the content id at the
 * captured position in FavoriteActivity.contents and enqueues a RemoveFromFavFactory request.
 * FavoriteRemoveResponseCallback handles the reply.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.zenvanex.zenvanex.mvvm.model.remote.factories.RemoveFromFavFactory;

final class FavoriteDeleteConfirmListener implements MaterialDialog.SingleButtonCallback {
    final FavoriteDeleteListener parent;
    final int position;

    FavoriteDeleteConfirmListener(FavoriteDeleteListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // The position is resolved only when OK is pressed, so the list must still hold the same
        // item at that index as at the long press.
        new RemoveFromFavFactory(parent.activity, parent.activity.contents.get(position).getContentID(), 1)
                .makeRequest()
                .enqueue(new FavoriteRemoveResponseCallback(this));
    }
}
