/*
 * Provides an abstract Application base that, on start, stores the app context, builds an RSA
 * private key from two decimal strings supplied by the subclass, and then loads device identifiers
 * through DeviceProfile. All state lives in static fields, so getContext, hasPermission and the
 * key are usable only after init or an initSdk overload has run. The deprecated initSdk overloads
 * allow the same setup to be called by hand, one of them also setting testMode.
 */
package net.melsafen.jhub;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.Keep;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.RSAPrivateKeySpec;

public abstract class CharkhoneSdkApp extends Application {

	private static Context appContext;
	public static boolean testMode;
	public static RSAPrivateKey privateKey;
	public static String logTag = "CharkhoneSdkApp";

	public static Context getContext() {
		return appContext;
	}

	@Override
	public void onCreate() {

		super.onCreate();

		// getSecrets runs inside onCreate, so the subclass must be able to return its secrets
		// before any of its own onCreate work.
		init(this, getSecrets());
	}

	/**
	 * Returns the RSA private key as two decimal strings: modulus and private exponent.
	 */
	public abstract String[] getSecrets();

	@Deprecated
	@Keep
	public static void initSdk(Context appContext, String[] secrets, Integer refNum) {
		init(appContext, secrets);
	}

	/**
	 * appContext is assigned before the secrets check, so it stays set even when the check or key
	 * parsing throws; it must be set before loadDeviceIds, which reads it through getContext.
	 */
	private static void init(Context appContext, String[] secrets) {
		CharkhoneSdkApp.appContext = appContext;
		if (secrets == null || secrets.length != 2)
			throw new IllegalArgumentException("secrets parameter must be an numeric array of length 2.");
		privateKey = buildPrivateKey(secrets[0], secrets[1]);
		testMode = false;
		DeviceProfile.loadDeviceIds();
	}


	/**
	 * Throws NullPointerException if called before appContext is set; the compare-to-zero is a
	 * plain equality test against PERMISSION_GRANTED.
	 */
	public static boolean hasPermission(String permission) {
		return Integer.compare(appContext.checkCallingOrSelfPermission(permission), PackageManager.PERMISSION_GRANTED)==0;
	}

	/**
	 * Any failure (a null entry, non-numeric text, or a key spec the RSA factory rejects) is
	 * rethrown as one RuntimeException with the cause attached.
	 */
	private static RSAPrivateKey buildPrivateKey(String x, String y) {
		try {
			BigInteger p = new BigInteger(x.trim());
			BigInteger q = new BigInteger(y.trim());
			RSAPrivateKeySpec rsaPrivate = new RSAPrivateKeySpec(p, q);
			return (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(rsaPrivate);
		} catch (Exception e) {
			throw new RuntimeException("Could not parse secret keys. Secret key items should contain numeric characters only.", e);
		}
	}

	/**
	 * Mirrors init but takes testMode from the caller instead of forcing it to false.
	 */
	@Deprecated
	@Keep
	public static void initSdk(Context app, String[] secrets, boolean testingMode, Integer refNum) {
		appContext = app;
		if (secrets == null || secrets.length != 2)
			throw new IllegalArgumentException("secrets parameter must be an numeric array of length 2.");
		privateKey = buildPrivateKey(secrets[0], secrets[1]);
		CharkhoneSdkApp.testMode = testingMode;
		DeviceProfile.loadDeviceIds();
	}

	@Keep
	public static void setPlatform(@SuppressWarnings("unused") String platform){

	}

	public static int getVersionCode()
	{
		return 1000002;
	}
}
