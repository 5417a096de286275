/*
 * Builds a SearchContent call for one page of results, with the page index kept by the
 * PaginatedRequestFactory base and the query text held here.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.PaginatedRequestFactory;

import retrofit2.Call;

public class SearchFactory extends PaginatedRequestFactory {
    private final String query;

    public SearchFactory(Context context, final String query, int currentPage) {
        // The current page is handed to the base, and makeRequest reads it back as page.
        super(context, currentPage);
        this.query = query;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // The page size is fixed at "10", so for page 3 the call carries PageIndex 3, PageSize 10
        // and the query as RequestSearch.
        return request.addUrlPart("SearchContent")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("PageIndex", page)
                .addParam("PageSize", "10")
                .addParam("RequestSearch", query)
                .noMoreParam()
                .defaultCacheClient().defaultHttpClient().build();
    }
}
