/*
 * Builds one page of the GetContentByTag call: items of one type that match one or more tag ids,
 * eight per page. The sort field and direction are fixed to creation order, descending.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.ContentOrder;
import ir.zenvanex.zenvanex.mvvm.model.OrderType;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ListRequestFactory;

import java.util.Arrays;

import retrofit2.Call;

public class ContentListByTagFactory extends ListRequestFactory {
    private final int contentType;
    /**
     * Tag ids from the varargs. They are flattened into one comma-separated string for
     * RequestSearch.
     */
    private int[] requestId;
    /**
     * This class's own page value, set by the constructor and sent as PageIndex.
     */
    private int page = 0;

    public ContentListByTagFactory(Context context, int page, int contentType, int... requestId) {
        super(context);
        this.requestId = requestId;
        this.page = page;
        this.contentType = contentType;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // Calling Arrays.toString and then stripping the brackets turns ids {3, 7} into "3, 7",
        // with a space after the comma. No ids at all give an empty string.
        return this.request
                .addUrlPart("GetContentByTag")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("PageIndex", page)
                .addParam("RequestType", contentType)
                .addParam("OrderBy", ContentOrder.CREATE.toString())
                .addParam("Order", OrderType.DESC.getOrder())
                .addParam("RequestSearch", Arrays.toString(requestId)
                        .replace("[", "")
                        .replace("]", ""))
                .addParam("PageSize", 8)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
