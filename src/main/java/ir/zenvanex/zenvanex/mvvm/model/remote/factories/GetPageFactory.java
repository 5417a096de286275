/*
 * Builds the GetPage call, which fetches one page by its text key, sent as RequestSearch.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;

import retrofit2.Call;

public class GetPageFactory extends ProgressRequestFactory {
    /**
     * Page keys for the constructor. For example, passing ABOUT_US sends RequestSearch "about-us".
     */
    public static String ABOUT_US = "about-us";
    public static String CONTACT_US = "contact-us";
    private String requestSearch;

    /**
     * The RequestSearch annotation only marks intent. Any string, including one outside the two
     * keys, is stored and sent as it is.
     */
    public GetPageFactory(Context context, @RequestSearch String requestSearch) {
        super(context);
        this.requestSearch = requestSearch;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        return request.addUrlPart("GetPage")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("RequestSearch", requestSearch)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }

    // Marks values that are one of the page keys above
    public @interface RequestSearch {
    }
}
