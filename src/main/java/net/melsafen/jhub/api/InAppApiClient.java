/*
 * Process-wide, lazily created ApiClient that queries a single in-app product by sku, type and
 * package name.
 */
package net.melsafen.jhub.api;

import net.melsafen.jhub.json.ReqInApp;
import net.melsafen.jhub.json.SonContent;
import net.melsafen.jhub.jstore.config.ServerConfig;

public final class InAppApiClient extends ApiClient {

    private static InAppApiClient instance;

    public static InAppApiClient getInstance() {
        if (instance == null) {
            instance = new InAppApiClient();
        }
        return instance;
    }

    private InAppApiClient() {}

    /**
     * Posts to baseUrl joined directly to the path, with no separator added, and handles errors
     * the way sendRequest does.
     */
    public final SonContent queryInApp(String ticket, String sku, String type, String packageName) {
        ReqInApp reqInApp = new ReqInApp();
        reqInApp.setSku(sku);
        reqInApp.setType(type);
        reqInApp.setPackageName(packageName);
        return (SonContent) sendRequest(ServerConfig.baseUrl, "ws/inApp2/query", reqInApp,  SonContent.class, ticket);
    }
}
