/* Stand-in for ExoPlayer 2.9's upstream.DefaultHttpDataSourceFactory (not served): holds its request headers, opens nothing. */
package com.google.android.exoplayer2.upstream;

import java.util.HashMap;
import java.util.Map;

public final class DefaultHttpDataSourceFactory {

    /** Request headers sent with every request (`defaultRequestProperties`). */
    public final Map<String, String> requestProperties = new HashMap<>();

    public DefaultHttpDataSourceFactory(String userAgent) {
    }

    /**
     * User agent and timeouts dropped; ExoPlayer's keeps them.
     */
    public DefaultHttpDataSourceFactory(String userAgent, int connectTimeoutMillis, int readTimeoutMillis) {
    }

    public void setDefaultRequestProperty(String name, String value) {
        requestProperties.put(name, value);
    }
}
