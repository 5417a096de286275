/*
 * Builds a ShoppingAddToOrder call that names the package by SKU instead of by id. It uses the
 * same endpoint and the same id array parameters as adding by id.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Parameter;

import retrofit2.Call;

public class BasketFactory extends RequestFactory {
    private Integer[] packageId, contentId;
    private String[] packagesSKU;

    public BasketFactory(Context context, String packagesSKU) {
        super(context);
        // Both id arrays are always empty here, so only the SKU array carries data. For example,
        // SKU "abc" gives PackagesId [], ContentsId [] and PackagesSKU ["abc"].
        this.packageId = new Integer[0];
        this.contentId = new Integer[0];
        this.packagesSKU = new String[]{packagesSKU};
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        Parameter parameter = request
                .addUrlPart("ShoppingAddToOrder")
                .noMoreUrl()
                .noMoreHeader();
        // All three addParam calls run unconditionally, including the two whose arrays are empty.
        parameter.addParam("PackagesId", packageId);
        parameter.addParam("ContentsId", contentId);
        parameter.addParam("PackagesSKU", packagesSKU);

        return parameter
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
