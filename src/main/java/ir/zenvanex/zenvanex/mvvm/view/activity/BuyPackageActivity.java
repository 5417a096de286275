package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.billingclient.util.IabHelper;
import com.android.billingclient.util.Purchase;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.OrderFactory;
import ir.zenvanex.zenvanex.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buys the subscription package: sets up billing, opens a basket, asks the user to confirm, then
 * has the server confirm the paid order; the result is -1 only for a confirmed order.
 */
public final class BuyPackageActivity extends AppCompatActivity {
    IabHelper billingHelper;
    MaterialDialog loadingDialog;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingDialog = AppUtils.createDialogBuilder(this)
                .content("در حال دریافت اطلاعات")
                .progress(true, 0)
                .cancelable(false)
                .negativeText(R.string.cancel)
                .onNegative(new BuyPackageCancelListener(this))
                .show();

        // The app's billing service signs nothing this app checks, so no store key is given.
        billingHelper = new IabHelper(this, null);
        billingHelper.startSetup(new BuyPackageSetupListener(this));
    }

    /**
     * The purchase screen's answer goes to the billing helper, which tells the purchase listener;
     * a completed purchase is then sent to the server as the payment of its order.
     */
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        String purchaseData = data != null ? data.getStringExtra("INAPP_PURCHASE_DATA") : null;
        if (resultCode != RESULT_OK || data.getIntExtra("RESPONSE_CODE", -1) != 0 || purchaseData == null) {
            setResult(0);
            finish();
            return;
        }

        try {
            Purchase purchase = new Purchase(purchaseData);
            // The order id went out as the purchase's developer payload.
            int orderId = Integer.parseInt(new JSONObject(purchaseData).getString("developerPayload"));
            loadingDialog.show();
            new OrderFactory(this, orderId, purchase.sku, purchase.h)
                    .makeRequest()
                    .enqueue(new BuyPackageResponseCallback2(this));
        } catch (JSONException | NumberFormatException e) {
            setResult(0);
            finish();
        }
    }

    @Override
    protected final void onDestroy() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        billingHelper.dispose();
        super.onDestroy();
    }
}
