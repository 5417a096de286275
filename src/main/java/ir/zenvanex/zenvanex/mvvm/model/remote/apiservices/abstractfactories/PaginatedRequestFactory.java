/*
 * Keeps a page counter that subclasses can read in makeRequest, so each nextPage call advances it
 * and builds the request for the new page.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;

public abstract class PaginatedRequestFactory extends RequestFactory {
    protected int page;

    public PaginatedRequestFactory(Context context, int startPage) {
        super(context);
        this.page = startPage;
    }

    public Call<ApiResponse> nextPage() {
        // Incremented before building, so the first call asks for startPage + 1; with startPage 0
        // that is page 1.
        page++;
        return makeRequest();
    }
}
