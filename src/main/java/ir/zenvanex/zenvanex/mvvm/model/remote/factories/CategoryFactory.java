/*
 * Builds the call for the GetCategoryList endpoint. That endpoint takes no headers and no
 * parameters, so the builder moves straight from the URL stage to noMoreParam and then to the
 * default cache and HTTP clients before build returns the Call.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class CategoryFactory extends RequestFactory {
    public CategoryFactory(Context context) {
        super(context);
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request
                .addUrlPart("GetCategoryList")
                .noMoreUrl()
                .noMoreHeader()
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
