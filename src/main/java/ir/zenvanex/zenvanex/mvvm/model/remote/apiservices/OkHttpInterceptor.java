/*
 * Interceptor that sets the request headers from a fixed map and picks a cache policy for each
 * request. Offline requests must come from the cache. URLs flagged "true" in preferences by
 * Invalidator or by this class fetch from the network once. Requests without caching go to the
 * network, while cached ones may reuse a response up to 60 seconds old.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices;

import android.content.Context;

import ir.zenvanex.zenvanex.util.NetworkStateReceiver;
import ir.zenvanex.zenvanex.util.PrefsHelper;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Cache;

public class OkHttpInterceptor implements Interceptor {
    private static final String TAG = "OkHttpInterceptor";
    Map<String, String> params;
    boolean cache;
    private final Context context;
    /**
     * Used only to list cached URLs when a paged request marks its sibling pages stale.
     */
    private final Cache cacheClient;

    public OkHttpInterceptor(Context mContext, Map<String, String> params, boolean cache, Cache cacheClient) {
        this.params = params;
        this.cache = cache;
        this.cacheClient = cacheClient;
        this.context = mContext;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder req = request.newBuilder();

        req.url(request.url());

        // Replaces every header the request carried with the map's entries.
        req.headers(Headers.of(params));

        if (!NetworkStateReceiver.isConnected()) {
            // With FORCE_CACHE, OkHttp answers 504 if nothing suitable is cached.
            req.cacheControl(CacheControl.FORCE_CACHE);
        } else if (Boolean.valueOf(PrefsHelper.getString(context, request.url().toString(), "false"))) {
            req.cacheControl(CacheControl.FORCE_NETWORK);
            PrefsHelper.putString(context, request.url().toString(), "false");
        } else if (!cache) {
            req.cacheControl(CacheControl.FORCE_NETWORK);

            try {
                // a fresh paged request marks the other cached pages of the same list as stale
                if (request.url().toString().contains("?page=")) {
                    Iterator<String> iterator = cacheClient.urls();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        if (key.contains("?page=") && key.contains(request.url().toString().split("=")[0])) {
                            PrefsHelper.putString(context, key, "true");
                        }
                    }
                    // The current URL also matched above and was marked "true", so it is reset
                    // here because it is being fetched fresh now.
                    PrefsHelper.putString(context, request.url().toString(), "false");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // On the request side, max-age 60 accepts a cached response no older than 60 seconds,
            // and anything older goes to the network.
            CacheControl.Builder cc = new CacheControl.Builder();
            int maxAge = 60;
            cc.maxAge(maxAge, TimeUnit.SECONDS);
            req.cacheControl(cc.build());
        }

        return chain.proceed(req.build());
    }
}
