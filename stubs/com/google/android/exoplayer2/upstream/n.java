/* Stand-in for ExoPlayer 2.9's upstream.DefaultHttpDataSourceFactory (not served; ProGuard name `n`): holds its request headers, opens nothing. */
package com.google.android.exoplayer2.upstream;

import java.util.HashMap;
import java.util.Map;

public final class n {

    /** Request headers sent with every request (`defaultRequestProperties`). */
    public final Map<String, String> requestProperties = new HashMap<>();

    public n(String userAgent) {
    }

    public n(String userAgent, int connectTimeoutMillis, int readTimeoutMillis) {
    }

    /**
     * setDefaultRequestProperty.
     */
    public void a(String name, String value) {
        requestProperties.put(name, value);
    }
}
