package ir.zenvanex.zenvanex.mvvm.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.gson.annotations.SerializedName;

import ir.zenvanex.zenvanex.util.AppUtils;

/**
 * Device and app details sent with registration and login as the "Applog" object. All values are
 * read when the model is built.
 */
public class AppLogModel {

    @SerializedName("Phone")
    private String phone;
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("Manufacturer")
    private String manufacturer;
    @SerializedName("OsVersion")
    private String osVersion;
    @SerializedName("ApiLevel")
    private int apiLevel;
    @SerializedName("AppVersion")
    private String appVersion;
    @SerializedName("AppVersionCode")
    private int appVersionCode;

    /**
     * The phone is stored as given. Device and version values are fixed here, so a model keeps
     * what was true when it was built.
     */
    public AppLogModel(Context context, String phone) {
        this.phone = phone;
        // The device id comes from AppUtils, not from Build.
        deviceId = AppUtils.getAndroidId(context);
        deviceName = Build.MODEL;
        manufacturer = Build.MANUFACTURER;
        osVersion = Build.VERSION.RELEASE;
        apiLevel = Build.VERSION.SDK_INT;
        try {
            // Flags 0 ask for no extra sections, because the name and code are part of the basic
            // info.
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            appVersion = info.versionName;
            appVersionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Own package is always installed; the version fields stay empty otherwise.
            e.printStackTrace();
        }
    }
}
