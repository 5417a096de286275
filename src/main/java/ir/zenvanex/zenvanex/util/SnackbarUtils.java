/*
 * Shows a short snackbar whose message uses the app typeface, found through the design library's
 * snackbar_text view id. The callback is attached only when one is given.
 */
package ir.zenvanex.zenvanex.util;

import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import ir.zenvanex.zenvanex.R;

public final class SnackbarUtils {
    public static void showSnackbar(View view, String message, @Nullable Snackbar.Callback callback) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTypeface(AppUtils.getTypeface(view.getContext()));
        if(callback != null) snackbar.addCallback(callback);
        snackbar.show();
    }
}
