package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces;

import okhttp3.ax;

/**
 * Client step, which leads to the final build.
 */
public interface HttpClient {
    Builder setHttpClient(ax okHttpClient);
    Builder defaultHttpClient();
}
