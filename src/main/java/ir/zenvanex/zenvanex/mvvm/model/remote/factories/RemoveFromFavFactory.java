/*
 * Builds a RemoveFromFavorites call that names the item by an ID and a type, both sent as text
 * params.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class RemoveFromFavFactory extends RequestFactory {
    /**
     * The class's only constructor always replaces these -1 starting values, so they are never
     * sent.
     */
    private int requestId = -1, requestType = -1;

    public RemoveFromFavFactory(Context context, int requestId, int requestType) {
        super(context);
        this.requestId = requestId;
        this.requestType = requestType;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // String.valueOf turns a requestId of 12 and a requestType of 3 into "12" and "3" before
        // they are added.
        return request.addUrlPart("RemoveFromFavorites")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("requestId", String.valueOf(requestId))
                .addParam("requestType", String.valueOf(requestType))
                .noMoreParam().defaultCacheClient().defaultHttpClient().build();
    }
}
