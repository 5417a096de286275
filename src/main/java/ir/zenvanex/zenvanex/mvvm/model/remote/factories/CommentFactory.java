/*
 * Builds one page of the GetCommentList call for a single item, with ten comments per page.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.PaginatedRequestFactory;

import retrofit2.Call;

public class CommentFactory extends PaginatedRequestFactory {

    private int requestId = -1, requestType = -1;

    /**
     * pageIndex goes to the paginated base class, whose page field makeRequest reads.
     */
    public CommentFactory(Context context, int requestId, int requestType, int pageIndex) {
        super(context, pageIndex);
        this.requestId = requestId;
        this.requestType = requestType;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // While requestId is still -1, no call is built and null is returned, so callers must
        // check the result for null. Otherwise the id and type are sent as strings, while PageSize
        // 10 and page are passed as ints.
        if (requestId != -1)
            return request
                    .addUrlPart("GetCommentList")
                    .noMoreUrl()
                    .noMoreHeader()
                    .addParam("RequestID", String.valueOf(requestId))
                    .addParam("RequestType", String.valueOf(requestType))
                    .addParam("PageSize", 10)
                    .addParam("PageIndex", page)
                    .noMoreParam()
                    .defaultCacheClient()
                    .defaultHttpClient()
                    .build();

        return null;
    }
}
