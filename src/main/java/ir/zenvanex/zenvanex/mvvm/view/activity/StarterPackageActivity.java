package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.billingclient.util.IabHelper;
import com.android.billingclient.util.Purchase;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.OrderFactory;
import ir.zenvanex.zenvanex.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;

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

        // Back presses and outside taps can't close the dialog, so the cancel button is the only
        // way out.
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
        // Setup runs asynchronously, and its result goes to StarterPackagePurchaseListener.
        billingHelper.startSetup(new StarterPackagePurchaseListener(this));
    }

    /**
     * The purchase screen's answer goes to the billing helper, which tells the purchase listener;
     * a completed purchase is then sent to the server as the payment of its order.
     */
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results the billing helper doesn't claim go on to the superclass.
        if (!confirmPurchase(this, billingHelper, loadingDialog, requestCode, resultCode, data,
                new StarterPackageResponseCallback(this))) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sends a completed purchase to the server as the payment of its order (the order id went out
     * as the purchase's developer payload); anything else ends the screen with result 0. Returns
     * false when the result is not the billing helper's.
     */
    static boolean confirmPurchase(AppCompatActivity activity, IabHelper billingHelper, MaterialDialog loadingDialog,
                                   int requestCode, int resultCode, Intent data,
                                   Callback<ApiResponse> callback) {
        // The helper returns false for results that aren't its pending purchase's, leaving them to
        // the caller.
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            return false;
        }

        // data can be null when the purchase screen returned nothing, and purchaseData is then
        // null too.
        String purchaseData = data != null ? data.getStringExtra("INAPP_PURCHASE_DATA") : null;
        // A cancelled or failed purchase, or one without purchase data, sends nothing to the
        // server and ends with result 0.
        if (resultCode != RESULT_OK || data.getIntExtra("RESPONSE_CODE", -1) != 0 || purchaseData == null) {
            activity.setResult(0);
            activity.finish();
            return true;
        }

        try {
            Purchase purchase = new Purchase(purchaseData);
            // The payload holds the order id as decimal text, so "1532" gives 1532; a missing
            // field or non-numeric text goes to the catch.
            int orderId = Integer.parseInt(new JSONObject(purchaseData).getString("developerPayload"));
            // The dialog is shown again while the server confirms the order; the callback handles
            // the answer.
            loadingDialog.show();
            new OrderFactory(activity, orderId, purchase.sku, purchase.h)
                    .makeRequest()
                    .enqueue(callback);
        } catch (JSONException | NumberFormatException e) {
            // An unreadable purchase ends the screen the same way a cancelled one does.
            activity.setResult(0);
            activity.finish();
        }
        // This returns true even on failure, because the helper has already taken this result.
        return true;
    }

    @Override
    protected final void onDestroy() {
        // The dialog is dismissed here so its window does not outlive the activity.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // This releases the helper's billing service connection before the activity goes.
        billingHelper.dispose();
        super.onDestroy();
    }
}
