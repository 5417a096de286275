/*
 * Marks cached HTTP responses as stale by writing "true" to shared preferences under each matching
 * cached URL. OkHttpInterceptor reads that flag to force a network fetch. The Cache is created
 * lazily on first use and kept in a static field for later calls.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices;

import android.content.Context;

import ir.zenvanex.zenvanex.util.PrefsHelper;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import okhttp3.Cache;

public class Invalidator {
    /**
     * Built on the first call from that call's Context; later calls reuse it whatever Context they
     * pass.
     */
    private static Cache cache;

    public static void invalidate(Context context, String url, boolean exactly) {

        if (cache == null) {
            File httpCacheDirectory = new File(context.getCacheDir(), "responses");
            if (!httpCacheDirectory.exists()) {
                httpCacheDirectory.mkdirs();
            }
            // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB limit on the responses directory.
            cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
        }

        try {
            // flag every matching cached url so the next request skips the cache
            Iterator<String> iterator = cache.urls();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Both comparisons ignore case. Exact mode needs the whole URL to match, while the
                // other mode accepts any cached URL containing url, e.g. "GetContentList" matches
                // ".../GetContentList?page=2".
                if (exactly) {
                    if (key.toLowerCase().equals(url.toLowerCase())) {
                        PrefsHelper.putString(context, key, "true");
                    }
                } else {
                    if (key.toLowerCase().contains(url.toLowerCase())) {
                        PrefsHelper.putString(context, key, "true");
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to substring matching.
     */
    public static void invalidate(Context context, String url) {
        invalidate(context, url, false);
    }

}
