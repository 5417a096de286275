package net.melsafen.jhub.util;

import java.util.HashMap;
import java.util.List;

/**
 * Device capability bit definitions.
 * <p>
 * Each map assigns a bit value to a device feature, ABI, GPU vendor, screen size
 * or screen density, so that a set of them can be combined into a single mask.
 */
public final class DeviceCapabilities {

    /** Device features (hardware/software capabilities). */
    public static HashMap<String, Long> features = new HashMap<>();
    static {
        // Bit 1 is never assigned in this map, so bit 0 is followed directly by bit 2; the values
        // are not a continuous run of shifts.
        features.put("android.hardware.audio.low_latency", 1L);
        features.put("android.hardware.bluetooth", 1L << 2);
        features.put("android.hardware.camera", 1L << 3);
        features.put("android.hardware.camera.autofocus", 1L << 4);
        features.put("android.hardware.camera.flash", 1L << 5);
        features.put("android.hardware.camera.front", 1L << 6);
        features.put("android.hardware.location", 1L << 7);
        features.put("android.hardware.location.network", 1L << 8);
        features.put("android.hardware.location.gps", 1L << 9);
        features.put("android.hardware.microphone", 1L << 10);
        features.put("android.hardware.nfc", 1L << 11);
        features.put("android.hardware.sensor.accelerometer", 1L << 12);
        features.put("android.hardware.sensor.barometer", 1L << 13);
        features.put("android.hardware.sensor.compass", 1L << 14);
        features.put("android.hardware.sensor.gyroscope", 1L << 15);
        features.put("android.hardware.sensor.light", 1L << 16);
        features.put("android.hardware.sensor.proximity", 1L << 17);
        features.put("android.hardware.screen.landscape", 1L << 18);
        features.put("android.hardware.screen.portrait", 1L << 19);
        features.put("android.hardware.telephony", 1L << 20);
        features.put("android.hardware.telephony.cdma", 1L << 21);
        features.put("android.hardware.telephony.gsm", 1L << 22);
        features.put("android.hardware.type.television", 1L << 23);
        features.put("android.hardware.faketouch", 1L << 24);
        features.put("android.hardware.faketouch.multitouch.distinct", 1L << 25);
        features.put("android.hardware.faketouch.multitouch.jazzhand", 1L << 26);
        features.put("android.hardware.touchscreen", 1L << 27);
        features.put("android.hardware.touchscreen.multitouch", 1L << 28);
        features.put("android.hardware.touchscreen.multitouch.distinct", 1L << 29);
        features.put("android.hardware.touchscreen.multitouch.jazzhand", 1L << 30);
        // Values from bit 31 upward need the long literal 1L; an int shift here would overflow
        // into the sign bit and then wrap.
        features.put("android.hardware.usb.host", 1L << 31);
        features.put("android.hardware.usb.accessory", 1L << 32);
        features.put("android.hardware.wifi", 1L << 33);
        // The highest bit used is 36, which leaves room in the 64-bit long for more entries below
        // bit 63.
        features.put("android.software.live_wallpaper", 1L << 34);
        features.put("android.software.sip", 1L << 35);
        features.put("android.software.sip.voip", 1L << 36);
    }

    /** Supported CPU ABIs. */
    public static HashMap<String, Long> abis = new HashMap<>();
    static {
        abis.put("armeabi", 1L);
        abis.put("armeabi-v7a", 1L << 1);
        abis.put("mips", 1L << 2);
        abis.put("x86", 1L << 3);
        // "arm64" and "arm64-v8a" get separate bits, so a device reporting only one of these names
        // sets only that bit.
        abis.put("arm64", 1L << 4);
        abis.put("arm64-v8a", 1L << 5);
        abis.put("mips64", 1L << 6);
        abis.put("x86_64", 1L << 7);
    }

    /** Supported GPU vendors. */
    public static HashMap<String, Long> gpuVendors = new HashMap<>();
    static {
        gpuVendors.put("mali", 1L);
        gpuVendors.put("adreno", 1L << 1);
        gpuVendors.put("powervr", 1L << 2);
        gpuVendors.put("tegra", 1L << 3);
    }

    /** Supported screen size buckets. */
    public static HashMap<String, Long> screenSizes = new HashMap<>();
    static {
        screenSizes.put("small", 1L);
        screenSizes.put("normal", 1L << 1);
        screenSizes.put("large", 1L << 2);
        screenSizes.put("xlarge", 1L << 3);
    }

    /**
     * Supported screen densities expressed in DPI.
     * Only 160, 240 and 320 have a bit; other values are ignored.
     */
    public static HashMap<String, Long> densities = new HashMap<>();
    static {
        // Keys are decimal strings, so a lookup must pass "240", not an int or a padded form such
        // as "0240".
        densities.put("160", 1L);
        densities.put("240", 1L << 1);
        densities.put("320", 1L << 2);
    }

    /**
     * Generate a bitmask representing supported hardware features.
     *
     * @param deviceFeatures list of feature identifiers declared by the device
     * @return bitmask of supported features
     */
    public static long featureMask(List<String> deviceFeatures) {
        // Names that are not in the map are skipped, so an empty or unknown list still gives a
        // valid mask and not an error.
        long mask = 0L;
        for (String f : deviceFeatures) {
            Long bit = features.get(f);
            if (bit != null) {
                mask |= bit;
            }
        }
        // portrait & landscape flags are always set
        mask |= 1L << 18; // screen.landscape
        mask |= 1L << 19; // screen.portrait
        return mask;
    }

    /**
     * Generate a bitmask representing supported screen densities.
     *
     * @param supportedDpis DPI values supported by the device
     * @return bitmask of supported densities
     */
    public static long densityMask(List<String> supportedDpis) {
        // An empty list or one with only unmapped DPIs gives 0; for example ["160","320"] gives
        // 1|4 = 5.
        long mask = 0L;
        for (String d : supportedDpis) {
            Long bit = densities.get(d);
            if (bit != null) {
                mask |= bit;
            }
        }
        return mask;
    }

    /**
     * Generate a bitmask representing supported ABIs.
     *
     * @param deviceAbis ABIs supported by the device
     * @return bitmask of supported ABIs
     */
    public static long abiMask(List<String> deviceAbis) {
        // Duplicates in the list do not change the result because OR is idempotent; ["x86","x86"]
        // gives 8.
        long mask = 0L;
        for (String abi : deviceAbis) {
            Long bit = abis.get(abi);
            if (bit != null) {
                mask |= bit;
            }
        }
        return mask;
    }
}
