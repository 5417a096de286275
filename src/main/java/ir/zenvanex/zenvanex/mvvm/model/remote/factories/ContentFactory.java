/*
 * Builds the GetContent call that fetches one item by its id and type number, using the progress
 * variant of the request factory.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class ContentFactory extends ProgressRequestFactory {
    private int requestId = -1, requestType = -1;

    public ContentFactory(Context context, int requestId, int requestType) {
        super(context);
         this.requestId = requestId;
         this.requestType = requestType;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // An id of -1 makes makeRequest return null instead of a Call. Any other id, even another
        // negative one, builds the request with both values sent as strings, so 4 and 1 become "4"
        // and "1".
        if(requestId != -1)
            return this.request
                    .addUrlPart("GetContent")
                    .noMoreUrl()
                    .noMoreHeader()
                    .addParam("requestId", String.valueOf(requestId))
                    .addParam("requestType", String.valueOf(requestType))
                    .noMoreParam()
                    .defaultCacheClient()
                    .defaultHttpClient()
                    .build();

        return null;
    }
}
