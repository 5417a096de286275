/*
 * Builds an UnifiedRegisterCustomer call that sends the username as Phone and the password as
 * Password, both stored at construction.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class UnifiedRegisterCustomerFactory extends ProgressRequestFactory {
    /**
     * Both fields are final, so an instance sends the same credentials each time makeRequest is
     * called.
     */
    private final String username, password;

    public UnifiedRegisterCustomerFactory(Context context, final String username, final String password) {
        super(context);
        this.username = username;
        this.password = password;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // Phone is added before Password; neither value is checked here, so null or empty input
        // goes straight to addParam.
        return request.addUrlPart("UnifiedRegisterCustomer")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("Phone", username)
                .addParam("Password", password)
                .noMoreParam().defaultCacheClient().defaultHttpClient().build();
    }
}
