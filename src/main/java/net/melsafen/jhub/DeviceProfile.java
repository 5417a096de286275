/*
 * Gathers device identifiers and hardware traits and copies them into a ReqClientData request.
 * loadDeviceIds reads IMEI, IMSI and operator name into static fields, substituting placeholders
 * for missing values, and must run before the first fillRequest, which copies those fields into a
 * static cache. fillRequest builds that cache of strings once, including screen size class and bit
 * masks for CPU ABIs, screen density and system features, then parses and sets every value on the
 * request. The mask helpers only collect names and leave the encoding to DeviceCapabilities.
 */
package net.melsafen.jhub;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.melsafen.jhub.util.DeviceCapabilities;
import net.melsafen.jhub.json.ReqClientData;

final public class DeviceProfile {

	private static HashMap<String, Object> infoCache = null;

	private static String imei;
	private static String imsi;
	private static String networkOperator;

	/**
	 * Any exception, such as a missing telephony permission or a null context, is printed and
	 * swallowed; fields read before the failure keep their values and the rest fall back to the
	 * placeholders below.
	 */
	public static void loadDeviceIds() {

		try {
			DeviceProfile.imei = net.melsafen.util.DeviceInfo.getDeviceId(CharkhoneSdkApp.getContext());
			TelephonyManager telephonyManager = (TelephonyManager) CharkhoneSdkApp.getContext().getSystemService(Context.TELEPHONY_SERVICE);
			DeviceProfile.imsi = telephonyManager.getSubscriberId();
			DeviceProfile.networkOperator = telephonyManager.getNetworkOperatorName();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (DeviceProfile.imei == null)
			DeviceProfile.imei = "0000000000";
		if (DeviceProfile.imsi == null)
			DeviceProfile.imsi = "0000000000";
		if (DeviceProfile.networkOperator == null)
			DeviceProfile.networkOperator = "Unknown";

	}

	public static void fillRequest(ReqClientData reqData) {

		// gpuMask is always stored as "-1", so the "0" test never matches and the cache is built
		// only on the first call. Because imei, imsi and the operator are copied into the cache
		// here, a later loadDeviceIds call does not change what is sent.
		if ((infoCache == null) || (infoCache.get("gpuMask").equals("0"))) {

			infoCache = new HashMap<>();

			infoCache.put("brand", Build.BRAND);
			infoCache.put("model", Build.MODEL);
			infoCache.put("fingerprint", Build.FINGERPRINT);

			String layout;
			// Masking keeps only the size bits of screenLayout, so a NORMAL screen yields
			// SCREENLAYOUT_SIZE_NORMAL and maps to "NORMAL".
			int layoutSize = CharkhoneSdkApp.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

			switch (layoutSize) {
				case Configuration.SCREENLAYOUT_SIZE_LARGE:
					layout = "LARGE";
					break;
				case Configuration.SCREENLAYOUT_SIZE_NORMAL:
					layout = "NORMAL";
					break;
				case Configuration.SCREENLAYOUT_SIZE_SMALL:
					layout = "SMALL";
					break;
				case Configuration.SCREENLAYOUT_SIZE_XLARGE:
					layout = "XLARGE";
					break;
				case Configuration.SCREENLAYOUT_LONG_NO:
					layout = "LONG_NO";
					break;
				case Configuration.SCREENLAYOUT_LONG_YES:
					layout = "LONG_YES";
					break;
				case Configuration.SCREENLAYOUT_LONG_MASK:
					layout = "LONG_MASK";
					break;
				default:
					layout = "UNDEFINED";
			}

			infoCache.put("layout", layout);
			infoCache.put("imei", imei);
			infoCache.put("imsi", imsi);
			infoCache.put("netIdent", networkOperator);
			// The cached apiLevel is not read back; the request value is parsed from
			// Build.VERSION.SDK on every call.
			infoCache.put("apiLevel", Build.VERSION.SDK);

			long nativeMask = computeCpuMask();
			infoCache.put("nativeMask", String.valueOf(nativeMask));

			long densityMask;
			List<String> densities = new ArrayList<>();
			// Only the current densityDpi is passed, as a one-item list of its decimal string.
			densities.add("" + CharkhoneSdkApp.getContext().getResources().getDisplayMetrics().densityDpi);
			densityMask = DeviceCapabilities.densityMask(densities);
			infoCache.put("densityMask", String.valueOf(densityMask));

			long featureMask = computeFeatureMask();
			infoCache.put("featureMask", String.valueOf(featureMask));

			long gpuMask = -1;
			infoCache.put("gpuMask", String.valueOf(gpuMask));
		}

		// req data

		reqData.setBrand((String) infoCache.get("brand"));
		reqData.setModel((String) infoCache.get("model"));
		reqData.setFingerprint((String) infoCache.get("fingerprint"));
		reqData.setLayout((String) infoCache.get("layout"));
		reqData.setImei((String) infoCache.get("imei"));
		reqData.setImsi((String) infoCache.get("imsi"));
		reqData.setNetIdent((String) infoCache.get("netIdent"));
		// Integer.parseInt would throw NumberFormatException if the SDK string were not numeric.
		reqData.setApiLevel(Integer.parseInt(Build.VERSION.SDK));
		reqData.setNativeMask(Long.parseLong((String) infoCache.get("nativeMask")));
		reqData.setDensityMask(Long.parseLong((String) infoCache.get("densityMask")));
		reqData.setFeatureMask(Long.parseLong((String) infoCache.get("featureMask")));
		reqData.setGpuMask(Long.parseLong((String) infoCache.get("gpuMask")));

	}

	/**
	 * A null feature array becomes an empty list, so featureMask always receives a list.
	 */
	private static long computeFeatureMask() {
		FeatureInfo[] availableFeatures = CharkhoneSdkApp.getContext().getPackageManager().getSystemAvailableFeatures();
		List<String> features = new ArrayList<>();

		if (availableFeatures != null)
		{
			for (FeatureInfo feature : availableFeatures)
				features.add(feature.name);
		}

		return DeviceCapabilities.featureMask(features);
	}

	private static long computeCpuMask() {
		List<String> cpuAbis = new ArrayList<>();

		// Empty or null ABI entries, and duplicates that also appear in SUPPORTED_ABIS, are all
		// passed on; abiMask receives them as they are.
		cpuAbis.add(android.os.Build.CPU_ABI);
		cpuAbis.add(android.os.Build.CPU_ABI2);
		cpuAbis.add(net.melsafen.util.DeviceInfo.getSystemProperty("ro.product.cpu.abi3", ""));
		cpuAbis.add(net.melsafen.util.DeviceInfo.getSystemProperty("ro.product.cpu.abi4", ""));

		// SUPPORTED_ABIS exists from API 21, so older devices contribute only the four single ABI
		// entries.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.SUPPORTED_ABIS != null)
		{
			for (String supportedAbi : Build.SUPPORTED_ABIS)
				cpuAbis.add(supportedAbi);
		}

		return DeviceCapabilities.abiMask(cpuAbis);
	}
}
