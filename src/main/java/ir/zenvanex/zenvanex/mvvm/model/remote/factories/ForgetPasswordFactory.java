/*
 * Builds the ForgetPassword call for one phone number, sent as PhoneNo, using the progress variant
 * of the request factory.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class ForgetPasswordFactory extends ProgressRequestFactory {
    /**
     * This field is final and set once by the only constructor, so a factory always sends the
     * number it was made with. A null number is not rejected.
     */
    private final String number;

    public ForgetPasswordFactory(Context context, String number) {
        super(context);
        this.number = number;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request.addUrlPart("ForgetPassword")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("PhoneNo", number)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
