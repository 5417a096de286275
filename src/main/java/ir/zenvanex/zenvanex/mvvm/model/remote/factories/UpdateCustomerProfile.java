/*
 * Builds an UpdateCustomerProfile call that sends a first name and a last name, both set through
 * the constructor.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Parameter;

import retrofit2.Call;

public class UpdateCustomerProfile extends RequestFactory {
    private String firstName;
    private String lastName;

    public UpdateCustomerProfile(Context context, String firstName, String lastName) {
        super(context);
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        Parameter parameter = request.addUrlPart("UpdateCustomerProfile").noMoreUrl().noMoreHeader();

        // The addParam results are dropped and the build below goes on from parameter, so the
        // names must be recorded on that object; FirstName is added before LastName.
        parameter.addParam("FirstName", firstName);
        parameter.addParam("LastName", lastName);

        return parameter.noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient().build();
    }
}
