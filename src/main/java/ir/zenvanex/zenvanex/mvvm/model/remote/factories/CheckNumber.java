/*
 * Builds the RegisterCustomer call, sending the given phone number as PhoneNo. It extends the
 * progress variant of the request factory rather than the plain one.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class CheckNumber extends ProgressRequestFactory {
    private String number;

    /**
     * The number is stored unchanged, and no format check runs before it is sent.
     */
    public CheckNumber(Context context, String number) {
        super(context);
        this.number = number;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request
                .addUrlPart("RegisterCustomer")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("PhoneNo", number)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }

}
