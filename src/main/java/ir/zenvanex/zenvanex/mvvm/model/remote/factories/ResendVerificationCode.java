/*
 * Builds an UnifiedResendVerificationCode call that carries one param, the phone number given at
 * construction.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class ResendVerificationCode extends ProgressRequestFactory {
    private final String phone;

    public ResendVerificationCode(Context context, final String phone) {
        super(context);
        this.phone = phone;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // Because phone is final and set once, a resend for another number needs a new instance;
        // this chain adds no headers and uses the default cache and HTTP clients.
        return request.addUrlPart("UnifiedResendVerificationCode")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("Phone", phone)
                .noMoreParam().defaultCacheClient().defaultHttpClient().build();
    }
}
