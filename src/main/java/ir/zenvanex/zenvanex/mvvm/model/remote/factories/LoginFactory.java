/*
 * Builds the LoginCustomer call from a phone number and a password, using the progress variant of
 * the request factory.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class LoginFactory extends ProgressRequestFactory {
    private String password, number;

    /**
     * Note the argument order: number comes before password here, while makeRequest adds password
     * first.
     */
    public LoginFactory(Context context, String number, String password) {
        super(context);
        this.password = password;
        this.number = number;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // The phone number is sent under the lower-case key username, and the password under
        // password.
        return request.addUrlPart("LoginCustomer")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("password", password)
                .addParam("username", number)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
