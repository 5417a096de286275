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
 * Mandatory subscription after the first login: sets up billing, removes a user who already owns
 * the package, otherwise buys it and has the server confirm the order. Only a confirmed order
 * stores the session and ends with result -1.
 */
public final class StarterPackageActivity extends AppCompatActivity {
    IabHelper billingHelper;
    com.android.billingclient.util.g billingListener;
    MaterialDialog loadingDialog;
    /**
     * Session of the login that opened this screen, stored only once the order is confirmed.
     */
    String token;
    String userData;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = getIntent().getStringExtra("token");
        userData = getIntent().getStringExtra("userData");

        loadingDialog = AppUtils.createDialogBuilder(this)
                .content("در حال دریافت اطلاعات")
                .progress(true, 0)
                .cancelable(false)
                .negativeText(R.string.cancel)
                .onNegative(new StarterPackageCancelListener(this))
                .show();

        billingListener = new StarterPackageInventoryListener(this);
        // The app's billing service signs nothing this app checks, so no store key is given.
        billingHelper = new IabHelper(this, null);
        billingHelper.startSetup(new StarterPackagePurchaseListener(this));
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
                    .enqueue(new StarterPackageResponseCallback(this));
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
