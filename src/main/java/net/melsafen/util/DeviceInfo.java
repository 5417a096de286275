package net.melsafen.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Device identifiers and properties read by DeviceProfile, and digits for display.
 */
public final class DeviceInfo {

	/**
	 * The telephony device id (IMEI/MEID), or null where the platform withholds it, e.g. without
	 * READ_PHONE_STATE or from Android 10 on.
	 */
	@SuppressLint({"MissingPermission", "HardwareIds"})
	public static String getDeviceId(Context context) {
		// Catching Throwable also covers the SecurityException thrown without permission and a
		// missing telephony service.
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			return telephonyManager.getDeviceId();
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 * Reads a system property through the hidden android.os.SystemProperties; def when it is
	 * unset or cannot be read.
	 */
	public static String getSystemProperty(String key, String def) {
		try {
			// Reflection, since the class is hidden from the SDK; any failure, such as a blocked
			// hidden API or a plain JVM, returns def.
			Class<?> systemProperties = Class.forName("android.os.SystemProperties");
			String value = (String) systemProperties.getMethod("get", String.class, String.class).invoke(null, key, def);
			return value != null ? value : def;
		} catch (Throwable e) {
			return def;
		}
	}

	/**
	 * Replaces the Latin digits 0-9 with Persian digits, e.g. "09121234567" gives
	 * "۰۹۱۲۱۲۳۴۵۶۷"; other characters, such as the grouping commas, are kept. Null gives null.
	 */
	public static String toDisplay(String text) {
		if (text == null)
			return null;
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// A Latin digit maps to U+06F0 plus its value: '7' gives U+06F7. Other characters,
			// including digits of other scripts, pass unchanged.
			sb.append(c >= '0' && c <= '9' ? (char) ('\u06f0' + (c - '0')) : c);
		}
		return sb.toString();
	}
}
