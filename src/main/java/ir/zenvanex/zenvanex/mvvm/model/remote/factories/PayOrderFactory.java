/*
 * Builds a ShoppingPayOrder call that carries only the order ID, the same endpoint OrderFactory
 * uses but with no SKU or token params.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Parameter;

import retrofit2.Call;

public class PayOrderFactory extends RequestFactory {
    private int orderID;

    public PayOrderFactory(Context context, int OrderID) {
        super(context);
        this.orderID = OrderID;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        Parameter parameter = request.addUrlPart("ShoppingPayOrder").noMoreUrl().noMoreHeader();
        // The return value is dropped, so the build below relies on parameter holding the OrderID;
        // the int is turned into text first, so 7 goes out as "7".
        parameter.addParam("OrderID", String.valueOf(orderID));
        return parameter.noMoreParam().defaultCacheClient().defaultHttpClient().build();
    }
}
