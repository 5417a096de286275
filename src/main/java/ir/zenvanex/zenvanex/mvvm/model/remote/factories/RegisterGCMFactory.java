/*
 * Builds a RegisterGCM call that sends the token from the constructor as the DeviceID param;
 * UpdateFcmId sends the same endpoint with the same param name.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class RegisterGCMFactory extends RequestFactory {
    private final String token;

    public RegisterGCMFactory(Context context, final String token) {
        super(context);
        this.token = token;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // Only one param is added, and the token is passed as given, so a null or empty token
        // reaches addParam unchanged.
        return request.addUrlPart("RegisterGCM")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("DeviceID", token)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
