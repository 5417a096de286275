/*
 * Static helpers that read and write string and long values in one private SharedPreferences file,
 * fetched from the app context on each call. Writes use apply(), so they are saved asynchronously.
 */
package net.melsafen.jhub.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.melsafen.jhub.CharkhoneSdkApp;

public final class PrefsStore {
    /**
     * One hour in milliseconds: 1000 × 60 × 60 = 3,600,000.
     */
    public static long cacheTimeout = 1000 * 60 * 60;

    public static String getStringPref(String key) {
        // Returns null for a missing key.
        return getPrefs().getString(key, null);
    }

    public static void putStringPref(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public static void putLongPref(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
    }

    public static long getLongPref(String key) {
        // Returns 0 for a missing key.
        return getPrefs().getLong(key, 0);
    }

    private static SharedPreferences getPrefs() {
        return CharkhoneSdkApp.getContext().getSharedPreferences("charkhone_inapp_sdk", Context.MODE_PRIVATE);
    }

}
