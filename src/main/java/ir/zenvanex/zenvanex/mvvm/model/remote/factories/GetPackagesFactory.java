/*
 * Builds the GetPackageList call, which takes no headers or parameters, through the progress
 * variant of the request factory. The builder therefore goes from the URL stage straight to
 * noMoreParam and then to the default clients.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class GetPackagesFactory extends ProgressRequestFactory {
    public GetPackagesFactory(Context context) {
        super(context);
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request.addUrlPart("GetPackageList")
                .noMoreUrl()
                .noMoreHeader()
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
