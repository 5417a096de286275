/*
 * Builds an UnifiedForgetPasswordCustomer call that sends the number given at construction as the
 * Phone param.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class UnifiedForgetPasswordFactory extends ProgressRequestFactory {
    private final String number;

    public UnifiedForgetPasswordFactory(Context context, final String number) {
        super(context);
        this.number = number;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // One chain on the inherited request does all the work: the URL part, the closed URL and
        // header stages, the single Phone param, then the default cache and HTTP clients before
        // build.
        return request.addUrlPart("UnifiedForgetPasswordCustomer")
                .noMoreUrl().noMoreHeader().addParam("Phone", number).noMoreParam().defaultCacheClient().defaultHttpClient().build();
    }
}
