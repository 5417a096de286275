/*
 * Builds the Like call for one item, identified by an id and a type number that are both sent as
 * strings.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class BookLikeFactory extends RequestFactory {
    private int requestId = -1, requestType = -1;

    /**
     * Leaves both fields at -1, so a factory made this way sends requestId and requestType as
     * "-1".
     */
    public BookLikeFactory(Context context) {
        super(context);
    }

    public BookLikeFactory(Context context, int requestId, int requestType) {
        super(context);
        this.requestId = requestId;
        this.requestType = requestType;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // String.valueOf turns id 7 and type 2 into "7" and "2". The keys are lower-case, as in
        // the AddToFavorites call.
        return this.request
                .addUrlPart("Like")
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
