/*
 * Builds an UnsubscribePackage call that sends a SKU token and a phone number;
 * UnsubscribePackageFactory uses the same endpoint with different params.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Parameter;

import retrofit2.Call;

public class RemoveUser extends RequestFactory {
    private String skuToken;
    private String phone;


    public RemoveUser(Context context, String skuToken, String phone) {
        super(context);
        this.skuToken = skuToken;
        this.phone = phone;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        Parameter parameter = request.addUrlPart("UnsubscribePackage").noMoreUrl().noMoreHeader();
        // Each addParam result is ignored and the build continues from parameter, so both values
        // must be kept on that object; SKUToken is added before Phone.
        parameter.addParam("SKUToken", skuToken);
        parameter.addParam("Phone", phone);
        return parameter.noMoreParam().defaultCacheClient().defaultHttpClient().build();
    }
}
