/*
 * Long-press handler for the favorites list. It asks for confirmation in a MaterialDialog and, on
 * OK, hands the pressed position to FavoriteDeleteConfirmListener. Cancel has no callback, so it
 * only closes the dialog.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import com.afollestad.materialdialogs.MaterialDialog;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.util.AppUtils;
import ir.zenvanex.zenvanex.util.OnItemLongClickListener;

final class FavoriteDeleteListener implements OnItemLongClickListener {
    final FavoriteActivity activity;

    FavoriteDeleteListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemLongClick(final int position) {
        (new MaterialDialog.Builder(activity))
                .content(R.string.are_you_shour_to_delete_book)
                .onPositive(new FavoriteDeleteConfirmListener(this, position))
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .typeface(AppUtils.getTypeface(activity), AppUtils.getTypeface(activity))
                .build()
                .show();
    }
}
