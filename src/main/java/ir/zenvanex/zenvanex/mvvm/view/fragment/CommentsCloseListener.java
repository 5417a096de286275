/*
 * Closes the comments dialog when its close button is clicked, by calling dismiss on the fragment
 * it holds.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.view.View;

final class CommentsCloseListener implements View.OnClickListener {
    final CommentsDialogFragment fragment;

    CommentsCloseListener(CommentsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
