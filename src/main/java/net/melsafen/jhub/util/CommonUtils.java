/*
 * Static Android helpers: a tablet check from screen layout and density, number scaling and
 * US-style thousands formatting, phone-number validation, keyboard hiding, and mapping a
 * SonSuccess error code to user-facing text from string resources.
 */
package net.melsafen.jhub.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.resources.StringResources;

public final class CommonUtils {

	/**
	 * True only for a large or xlarge screen layout whose density is xhigh, high, medium or tv;
	 * any other density, such as low, returns false.
	 */
	public static boolean isTablet(Context ctx) {
	    boolean xlarge = ((ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
	    boolean large = ((ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
	    if (xlarge || large) {
	        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
	        switch(metrics.densityDpi){
	                case DisplayMetrics.DENSITY_XHIGH:
	                        return true;

	                case DisplayMetrics.DENSITY_HIGH:
	                        return true;

	                case DisplayMetrics.DENSITY_MEDIUM:
	                        return true;

	                case DisplayMetrics.DENSITY_TV:
	                        return true;
	        }
	    }
	    return false;
	}

	public static Long divideByTen(Long value) {
		// Null or non-positive input gives 0; otherwise integer division truncates, e.g. 25
		// becomes 2.
		if (value == null || value <= 0) return 0l;
		return value / 10;
	}

	public static String formatThousands(Long toFormat) {
		// US symbols force comma grouping whatever the default locale, e.g. 1234567 formats as
		// "1,234,567".
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		DecimalFormat dc = new DecimalFormat("###,###", otherSymbols);

		return dc.format(toFormat);
	}

	public static boolean isValidPhone(String phone) {
		// matches() must cover the whole string: "09" followed by exactly nine digits, 11
		// characters in all, e.g. "09123456789".
		return phone != null && phone.matches("09\\d{9}");
	}

	public static void hideKeyboard(View view) {
        // Any failure, including a missing view or service, is swallowed, so callers never see an
        // exception.
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * Mapped codes replace the server's detail text; unmapped codes keep the detail, and only when
     * it is null fall back to "error_number code", e.g. code 42 gives that text plus " 42".
     */
    public static String errorMessage(Context ctx, SonSuccess result) {
        String errorText = result.getErrorDetail();
        switch (result.getErrorCode()) {
            case 401:
                errorText = ctx.getString(StringResources.failed_download_401);
                break;
            case 98:
                errorText = ctx.getString(StringResources.failed_connect);
                break;
            case 99:
                errorText = ctx.getString(StringResources.failed_empty_result);
                break;
            case 503:
                errorText = ctx.getString(StringResources.failed_temp_down);
                break;
            case 500:
                errorText = ctx.getString(StringResources.failed_service);
                break;
            case 120:
                errorText = ctx.getString(StringResources.invalid_uuid);
                break;
        }
        if (errorText == null)
            errorText = ctx.getString(StringResources.error_number) + " " + result.getErrorCode();
        return errorText;
    }

}
