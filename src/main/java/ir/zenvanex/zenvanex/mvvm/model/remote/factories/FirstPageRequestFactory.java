/*
 * Builds the GetFirstPage call, which needs no headers and no parameters. It uses the plain
 * request factory, so the builder goes from the URL stage straight to noMoreParam and then to the
 * default cache and HTTP clients before build returns the Call.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class FirstPageRequestFactory extends RequestFactory {
    Context context;

    public FirstPageRequestFactory(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request
                .addUrlPart("GetFirstPage")
                .noMoreUrl()
                .noMoreHeader()
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }

}
