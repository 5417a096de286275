/*
 * Builds the AddToFavorites call for one item, identified by an id and a type number.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class AddToFavFactory extends RequestFactory {
    /**
     * The only constructor always overwrites these -1 initial values.
     */
    private int requestId = -1, requestType = -1;

    public AddToFavFactory(Context context, int requestId, int requestType) {
        super(context);
        this.requestId = requestId;
        this.requestType = requestType;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // Both ints are sent as strings through String.valueOf, so id 12 and type 1 go out as "12"
        // and "1", under lower-case keys.
        return this.request
                .addUrlPart("AddToFavorites")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("requestId", String.valueOf(requestId))
                .addParam("requestType", String.valueOf(requestType))
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
