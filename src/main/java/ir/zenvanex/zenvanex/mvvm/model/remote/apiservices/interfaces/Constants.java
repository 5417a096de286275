/*
 * First stage of the chain: sets the fixed endpoint and headers, then noMoreConstant hands over
 * the builder itself.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.requestbuilder.RequestBuilder;

import java.util.Map;

public interface Constants {
    Constants setConstantEndPoint(String endPoint);
    Constants setConstantHeaders(Map<String, String> headers);
    RequestBuilder noMoreConstant();
}
