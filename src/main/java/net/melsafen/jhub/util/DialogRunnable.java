/*
 * Builds and shows a themed alert dialog with no title bar and a transparent background when run.
 * It fills in the title and message views, then wires the button to a DialogClickListener, which
 * reads this object's dismissListener.
 */
package net.melsafen.jhub.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import net.melsafen.jhub.resources.Ids;

final class DialogRunnable implements Runnable {
    final Context context;
    final String title;
    final String message;
    final String buttonText;
    final DialogInterface.OnDismissListener dismissListener;
    final Boolean cancelable;

    DialogRunnable(final Context context, String title, final String message, DialogInterface.OnDismissListener dismissListener) {
        this.context = context;
        // This constructor leaves cancelable and buttonText null, so the dialog is always
        // non-cancelable and keeps the layout's own button text.
        this.cancelable = null;
        this.title = title;
        this.message = message;
        this.buttonText = null;
        this.dismissListener = dismissListener;
    }

    @Override
    public final void run() {
        final Dialog dialog = new Dialog(
                new ContextThemeWrapper(this.context, DialogHelper.theme));

        // The window feature must be requested before content is added, which is why this comes
        // before show() and setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // If show() fails, the stack trace is printed and the dialog is left without content or a
        // click listener.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        dialog.setContentView(DialogHelper.layout);

        if (this.cancelable != null) dialog.setCancelable(this.cancelable);
        else dialog.setCancelable(false);

        ((TextView) dialog.findViewById(Ids.dialogpal_title)).setText(title);
        ((TextView) dialog.findViewById(Ids.dialogpal_message)).setText(this.message);

        // The layout must contain a view with android.R.id.button1, or the calls below throw.
        Button button = (Button)dialog.findViewById(android.R.id.button1);
        if (this.buttonText != null) button.setText(this.buttonText);

        button.setOnClickListener(new DialogClickListener(this, dialog));
    }
}
