/*
 * Builds an UnifiedVerifyCustomer call that sends a received code and a phone number; the builder
 * is prepared in the constructor, so makeRequest only has to call build.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Builder;

import retrofit2.Call;

public class UnifiedVerifyCustomer extends ProgressRequestFactory {
    /**
     * This is assigned only when phoneNum is non-null, so callers must pass a non-null phone
     * number before makeRequest is called.
     */
    Builder builder;
    public UnifiedVerifyCustomer(Context context, String vrtKey, String phoneNum, String receivedCode) {
        super(context);
        if (phoneNum != null)
            builder = request.addUrlPart("UnifiedVerifyCustomer")
                    .noMoreUrl().noMoreHeader().addParam("Code", receivedCode)
                    .addParam("Phone", phoneNum).noMoreParam().defaultCacheClient().defaultHttpClient();
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return builder.build();
    }
}
