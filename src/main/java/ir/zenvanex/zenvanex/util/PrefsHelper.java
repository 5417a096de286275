/*
 * Reads and writes string and boolean values in one private SharedPreferences file named by
 * prefsName, which every method opens on each call. Writes use apply, so later reads see the new
 * value at once while the disk write happens in the background.
 */
package ir.zenvanex.zenvanex.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    /**
     * All values share this file name. Changing it would leave previously stored values out of
     * reach of these methods.
     */
    private static String prefsName = "MyPrefsKeyTechBook";

    public static void putString(Context context, String prefsKey, String prefsValue) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(prefsKey, prefsValue);
        editor.apply();
    }

    public static void putBoolean(Context context, String prefsKey, Boolean prefsValue) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(prefsKey, prefsValue);
        editor.apply();
    }

    public static String getString(Context context, String prefsKey, String defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String prefValue;
        try {
            // Any exception falls back to the default, for example a ClassCastException when the
            // key holds a value of another type.
            prefValue = settings.getString(prefsKey, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            prefValue = defaultValue;
        }
        return prefValue;
    }

    public static boolean getBoolean(Context context, String prefsKey, Boolean defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        boolean prefValue;
        try {
            // Uses the same fallback to the default as getString.
            prefValue = settings.getBoolean(prefsKey, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            prefValue = defaultValue;
        }
        return prefValue;
    }
}
