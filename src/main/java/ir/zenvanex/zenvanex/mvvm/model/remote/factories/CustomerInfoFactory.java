/*
 * Builds the CheckCustomerStatus call for one phone number, sent under the Username parameter,
 * using the progress variant of the request factory.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class CustomerInfoFactory extends ProgressRequestFactory {
    private String number;

    /**
     * number is stored as given and sent unchanged. It goes under the key Username here, while
     * CheckNumber sends its number under PhoneNo.
     */
    public CustomerInfoFactory(Context context, String number) {
        super(context);
        this.number = number;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request
                .addUrlPart("CheckCustomerStatus")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("Username", number)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
