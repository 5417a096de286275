/*
 * Click handler that reports a tap on an attachment row to the holder's item listener. It passes
 * the row's root view and the position captured when the row was bound.
 */
package ir.zenvanex.zenvanex.mvvm.view.viewholders;

import android.view.View;

final class AttachmentClickListener implements View.OnClickListener {
    final AttachmentViewHolder viewHolder;
    final int position;
    AttachmentClickListener(AttachmentViewHolder holder, int position) {
        this.viewHolder = holder;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        viewHolder.clickListener.onItemClick(viewHolder.binding.getRoot(), position);
    }
}
