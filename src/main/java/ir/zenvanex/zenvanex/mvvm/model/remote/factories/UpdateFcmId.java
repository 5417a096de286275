/*
 * Builds a RegisterGCM call that sends the given ID as DeviceID; its chain matches
 * RegisterGCMFactory's step for step, so both classes build the same call for the same value.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class UpdateFcmId extends RequestFactory {
    private final String fcmId;

    public UpdateFcmId(Context context, final String fcmId) {
        super(context);
        this.fcmId = fcmId;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // The ID is passed as given, with no check for null or empty.
        return request.addUrlPart("RegisterGCM")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("DeviceID", fcmId)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
