/*
 * Builds the GetCustomerFavorites call, which asks for the customer's favourites of one kind,
 * chosen by a type number.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class CustomerFavList extends RequestFactory {
    /**
     * Kind codes 1 to 4 for the constructor's requestType argument.
     */
    public static int TYPE_CONTENT = 1, TYPE_COMMENT = 2, TYPE_AUTHORS = 3, TYPE_SUPPLIERS = 4;
    private int requestType;

    public CustomerFavList(Context context, @RequestType int requestType) {
        super(context);
        this.requestType = requestType;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // The type is sent as a string, so TYPE_AUTHORS goes out as "3". Nothing here limits the
        // value to the four constants.
        return request.addUrlPart("GetCustomerFavorites")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("RequestType", String.valueOf(requestType))
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }

    // Marks values that are one of the TYPE_* constants
    public @interface RequestType {
    }
}
