/*
 * URL stage: set the endpoint or add path parts, then move to headers.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces;

public interface Url {
    Header setUrl(String url);
    Header setEndPoint(String endPoint);
    Url addUrlPart(String urlParts);
    Header noMoreUrl();
}
