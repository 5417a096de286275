/*
 * Button click handler that first passes the dialog to the owning runnable's dismiss listener,
 * then dismisses the dialog; it skips either step when its target is null.
 */
package net.melsafen.jhub.util;

import android.app.Dialog;
import android.view.View;

final class DialogClickListener implements View.OnClickListener {
	final DialogRunnable owner;
	final Dialog dialog;

	DialogClickListener(DialogRunnable owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		if (this.owner.dismissListener != null) this.owner.dismissListener.onDismiss(this.dialog);
		if (this.dialog != null) this.dialog.dismiss();
	}
}
