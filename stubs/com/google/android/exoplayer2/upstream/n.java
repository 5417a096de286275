/* Stand-in for ExoPlayer 2.9's upstream.DefaultHttpDataSourceFactory (not served; ProGuard name `n`): holds its settings, opens nothing. */
package com.google.android.exoplayer2.upstream;

import java.util.HashMap;
import java.util.Map;

public final class n {

    /** The User-Agent header value. */
    public final String userAgent;
    /** The connect and read timeouts, in milliseconds. */
    public final int connectTimeoutMillis, readTimeoutMillis;
    /** Request headers sent with every request (`defaultRequestProperties`). */
    public final Map<String, String> requestProperties = new HashMap<>();

    public n(String userAgent) {
        this(userAgent, 8000, 8000);
    }

    public n(String userAgent, int connectTimeoutMillis, int readTimeoutMillis) {
        this.userAgent = userAgent;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }

    /**
     * setDefaultRequestProperty.
     */
    public void a(String name, String value) {
        requestProperties.put(name, value);
    }
}
