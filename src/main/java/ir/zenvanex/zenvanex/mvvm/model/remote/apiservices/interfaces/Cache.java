/*
 * Cache stage: choose no cache, the default cache, or a supplied one, then move to the client
 * stage.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces;

public interface Cache {
    HttpClient noCache();
    HttpClient defaultCacheClient();
    HttpClient cacheClient(okhttp3.Cache cache);
}
