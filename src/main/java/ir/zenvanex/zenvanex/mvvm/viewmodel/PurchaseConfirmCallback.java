/*
 * Dialog button handler that pays the order created by the purchase request and passes itself to
 * PayOrderCallback, which reaches the item model through it.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.PayOrderFactory;

import retrofit2.Response;

final class PurchaseConfirmCallback implements MaterialDialog.SingleButtonCallback {

    final PurchaseCallback parent;
    final Response response;

    PurchaseConfirmCallback(PurchaseCallback parent, Response response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // The OrderId comes from the stored purchase reply; org.json's optInt gives 0 if the key
        // is missing or not a number.
        final PayOrderFactory payOrderFactory = new PayOrderFactory(parent.view.getContext(), ((ApiResponse) response.body()).getResult().optInt("OrderId"));

        payOrderFactory.makeRequest().enqueue(new PayOrderCallback(this));
    }
}
