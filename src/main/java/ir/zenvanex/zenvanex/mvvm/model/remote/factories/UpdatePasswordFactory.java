/*
 * Builds an UpdateCustomerPassword call that carries the new password and the old one.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class UpdatePasswordFactory extends RequestFactory {
    private String oldPassword;
    private String password;

    /**
     * The constructor takes the old password first and then the new one, and stores them in
     * oldPassword and password.
     */
    public UpdatePasswordFactory(Context context, String oldPass, String password) {
        super(context);
        this.oldPassword = oldPass;
        this.password = password;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // The new password is added as Password before the old one is added as OldPassword.
        return request.addUrlPart("UpdateCustomerPassword").noMoreUrl().noMoreHeader()
                .addParam("Password", password).addParam("OldPassword", oldPassword)
                .noMoreParam().defaultCacheClient().defaultHttpClient().build();
    }
}
