/*
 * Builds the ShoppingAddToOrder call that adds at most one package and at most one content item to
 * the shopping order, each sent as an array parameter.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Parameter;

import retrofit2.Call;

public class AddToBasketFactory extends RequestFactory {
    private Integer[] packageId, contentId;

    public AddToBasketFactory(Context context, Integer packageId, Integer contentId) {
        super(context);

        // A null id becomes an empty array rather than a null field, so makeRequest always passes
        // an array. For example, packageId 5 and contentId null give PackagesId [5] and ContentsId
        // [].
        if (packageId != null)
            this.packageId = new Integer[]{packageId};
        else
            this.packageId = new Integer[0];
        if (contentId != null)
            this.contentId = new Integer[]{contentId};
        else
            this.contentId = new Integer[0];
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        // The parameter stage is held in a local so the two array parameters can be added as
        // separate statements before noMoreParam closes that stage.
        Parameter parameter = request
                .addUrlPart("ShoppingAddToOrder")
                .noMoreUrl()
                .noMoreHeader();
        parameter.addParam("PackagesId", packageId);
        parameter.addParam("ContentsId", contentId);
        return parameter.noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
