/*
 * Builds the call for one page of the purchased content list, sending the page number given at
 * construction as PageIndex.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class PurchasedContentList extends RequestFactory {
    private final int page;
    Context context;

    public PurchasedContentList(Context context, int page) {
        super(context);
        this.context = context;
        this.page = page;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // The int page goes straight to addParam, with no String.valueOf step, so page 2 is sent
        // as PageIndex 2; page is final, so each further page needs a new instance.
        return request.addUrlPart("GetPurchasedContentList")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("PageIndex", page)
                .noMoreParam().defaultCacheClient().defaultHttpClient().build();
    }
}
