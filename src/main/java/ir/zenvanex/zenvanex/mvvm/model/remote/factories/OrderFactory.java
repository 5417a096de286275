/*
 * Builds a ShoppingPayOrder call that carries an order ID together with a SKU and its purchase
 * token, all given at construction and sent as request params.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Parameter;

import retrofit2.Call;

public class OrderFactory extends RequestFactory {
    private int orderID;
    private final String sku, purchaseToken;

    public OrderFactory(Context context, int OrderID, final String sku, final String purchaseToken) {
        super(context);
        this.orderID = OrderID;
        this.sku = sku;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        Parameter parameter = request.addUrlPart("ShoppingPayOrder").noMoreUrl().noMoreHeader();
        // The result of this chain is dropped and the build goes on from parameter, so all three
        // values must be recorded on that same object; orderID goes out as text, so 15 is sent as
        // "15".
        parameter.addParam("OrderID", String.valueOf(orderID))
                .addParam("SKU", sku)
                .addParam("SKUToken", purchaseToken);

        return parameter.noMoreParam().defaultCacheClient().defaultHttpClient().build();
    }
}
