/*
 * Builds a VerifyCustomer call that carries a verification code and a phone number.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class VerifyCodeFactory extends ProgressRequestFactory {
    private String code;
    private String number;

    /**
     * The number comes before the code here, the reverse of the order in which they are sent
     * below.
     */
    public VerifyCodeFactory(Context context, String number, String code) {
        super(context);
        this.code = code;
        this.number = number;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // The keys here are the lowercase code and PhoneNo, not the Code and Phone used by
        // UnifiedVerifyCustomer.
        return request.addUrlPart("VerifyCustomer")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("code", code)
                .addParam("PhoneNo", number)
                .noMoreParam().defaultCacheClient().defaultHttpClient().build();
    }
}
