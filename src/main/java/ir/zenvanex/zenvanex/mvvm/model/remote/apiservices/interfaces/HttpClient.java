/*
 * Client stage: supply an OkHttpClient or build the default one, then reach the Builder.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces;

import okhttp3.OkHttpClient;

public interface HttpClient {
    Builder setHttpClient(OkHttpClient okHttpClient);
    Builder defaultHttpClient();
}
