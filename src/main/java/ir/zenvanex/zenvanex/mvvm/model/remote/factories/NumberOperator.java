/*
 * Builds the request that sends a phone number to the DetectOperator endpoint through the
 * inherited request builder, which moves in a fixed order: URL parts, headers, params, cache
 * client, HTTP client, then build.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Parameter;

import retrofit2.Call;

public class NumberOperator extends ProgressRequestFactory {
    private String number;

    public NumberOperator(Context context, String number) {
        super(context);
        this.number = number;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // The URL and header stages must be closed before params can be added, and the stored
        // number is sent under the RequestSearch key.
        Parameter parameter = request.addUrlPart("DetectOperator").noMoreUrl().noMoreHeader();
        return parameter.addParam("RequestSearch", number).noMoreParam().defaultCacheClient().defaultHttpClient().build();
    }
}
