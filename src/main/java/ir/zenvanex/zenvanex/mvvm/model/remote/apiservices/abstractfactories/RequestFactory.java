/*
 * Base of the request factories. The constructor prepares a RequestBuilder with the base URL and
 * the token and imei headers, and subclasses continue from it in makeRequest to produce each
 * Retrofit call.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Constants;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Url;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.requestbuilder.RequestBuilder;
import ir.zenvanex.zenvanex.util.AppUtils;
import ir.zenvanex.zenvanex.util.UrlConfig;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public abstract class RequestFactory {
    final Context context;
    protected Url request;

    public RequestFactory(Context context) {
        this.context = context;
        // The base URL becomes the builder's constant endpoint; the builder throws if that is set
        // twice, so each factory makes its own builder.
        Constants requestBuilder = RequestBuilder.with(context).setConstantEndPoint(UrlConfig.getInstance(context).getBaseUrl());
        Map<String, String> headers = new HashMap<>();
        String token = AppUtils.getUserToken(context);
        // The token header is left out when the stored token is empty, so such requests carry only
        // the imei header.
        if (!token.equals(""))
            headers.put("token", token);

        headers.put("imei", AppUtils.getAndroidId(context));

        requestBuilder.setConstantHeaders(headers);

        // request holds the builder past its constants stage; subclasses continue the chain from
        // it.
        request = requestBuilder.noMoreConstant();
    }

    abstract public Call<ApiResponse> makeRequest();
}
