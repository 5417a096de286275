package net.melsafen.jhub.util;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import net.melsafen.jhub.resources.Layouts;
import net.melsafen.jhub.resources.Styles;

public final class DialogHelper {
	
	/**
	 * This is overwritten on every show() call with the application context of the caller.
	 */
	private static Context appContext = null;
    
    protected static int theme = Styles.dialogpal_theme;
    static int layout = Layouts.dialogpal_alert;

    /**
     * Shows an alert message with a title and a single button on the main thread.
     *
     * @param context the context.
     * @param title the title of the alert.
     * @param message the message of the alert.
     * @param listener called when the button is pressed, may be null.
     */
    public static void show(Context context, String title, String message, DialogInterface.OnDismissListener listener) {
    	DialogHelper.appContext = context.getApplicationContext();
        // The dialog is built on the main looper, so show() may be called from any thread; the
        // dialog appears later, not before this returns.
        Handler handler = new Handler(context.getMainLooper());
        handler.post(new DialogRunnable(
                context,
                title,
                message,
                listener));
    }
    

}
