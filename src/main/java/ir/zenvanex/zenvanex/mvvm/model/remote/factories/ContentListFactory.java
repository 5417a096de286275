/*
 * Builds one page of the GetContentList call, adding filters and sort settings only when they are
 * set. One constructor targets a single request id and uses newest-first defaults. The other sets
 * no id and takes the sort field and direction from the caller. makeRequest reads the fields and
 * sends PageIndex after any filters.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.ContentOrder;
import ir.zenvanex.zenvanex.mvvm.model.ContentType;
import ir.zenvanex.zenvanex.mvvm.model.OrderType;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Parameter;

import retrofit2.Call;

public class ContentListFactory extends RequestFactory {
    /**
     * -1 means no id filter. The second constructor never sets this field, so its requests leave
     * requestId out.
     */
    private int requestId = -1;
    private ContentType contentType;
    private OrderType orderType;
    private ContentOrder contentOrder;
    private final int page;

    /**
     * The sort defaults here are descending by creation, so this form always sends Order and
     * OrderBy.
     */
    public ContentListFactory(Context context, int requestId, ContentType contentType, int page) {
        super(context);
        this.requestId = requestId;
        this.contentType = contentType;
        this.page = page;
        orderType = OrderType.DESC;
        contentOrder = ContentOrder.CREATE;
    }

    public ContentListFactory(Context context, int page, ContentType contentType, ContentOrder contentOrder, OrderType orderType) {
        super(context);
        this.page = page;
        this.contentOrder = contentOrder;
        this.contentType = contentType;
        this.orderType = orderType;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        Parameter params = request.addUrlPart("GetContentList")
                .noMoreUrl()
                .noMoreHeader();
        // Each filter is skipped when unset: a -1 id or a null enum leaves its key out, so a null
        // contentOrder sends no OrderBy. The keys here are lower-case requestId and requestType.
        if (requestId != -1)
            params.addParam("requestId", requestId);
        if (contentType != null)
            params.addParam("requestType", contentType.getValue());
        if (orderType != null)
            params.addParam("Order", orderType.getOrder());
        if (contentOrder != null)
            params.addParam("OrderBy", contentOrder.getOrder());
        return params.addParam("PageIndex", page)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
