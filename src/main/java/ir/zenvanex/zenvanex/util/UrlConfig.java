/*
 * Picks the API base URL from resources and preferences. One shared instance keeps the context it
 * was first created with.
 */
package ir.zenvanex.zenvanex.util;

import android.content.Context;

import ir.zenvanex.zenvanex.R;

public final class UrlConfig {

    /**
     * Preference key names, of which getBaseUrl reads only baseUrlKey.
     */
    public static String coreUrlKey = "core_url";
    public static String pushContentUrlKey = "push_content_url";
    public static String panelBaseKey = "panel_base";
    public static String baseUrlKey = "baseUrl";
    public static String basePanelKey = "basePanel";
    public static String basePanelPushKey = "basePanelPush";

    private static UrlConfig instance;
    private Context context;
    /**
     * Later calls return the first instance and ignore the context they pass.
     */
    public static UrlConfig getInstance(Context ctx) {
        if (instance == null) {
            instance = new UrlConfig(ctx);
        }
        return instance;
    }

    public UrlConfig(Context ctx) {
        this.context = ctx;
    }

    /**
     * Starts from api_url_tel and switches to api_url_aval when the "isMCI" preference is true,
     * but a stored "baseUrl" preference overrides both. logout resets "isMCI" to false, so the
     * default returns to api_url_tel afterwards.
     */
    public final String getBaseUrl() {
        String baseUrl = this.context.getString(R.string.api_url_tel);
        if (PrefsHelper.getBoolean(this.context, "isMCI", false)) {
            baseUrl = this.context.getString(R.string.api_url_aval);
        }

        return PrefsHelper.getString(this.context, UrlConfig.baseUrlKey, baseUrl);
    }
}
