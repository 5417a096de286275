/*
 * Builds a RequestOtpCode call that sends the given username as the Phone param, and extends
 * ProgressRequestFactory rather than the plain RequestFactory.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class RequestOtpCodeFactory extends ProgressRequestFactory {
    private final String username;

    public RequestOtpCodeFactory(Context context, final String username) {
        super(context);
        this.username = username;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // The username is sent unchanged under the Phone key, so the caller passes the phone
        // number in that argument.
        return request.addUrlPart("RequestOtpCode")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("Phone", username)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
