package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.billingclient.util.IabHelper;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.util.AppUtils;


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

        // Because cancelable is false, back and outside taps do nothing. Only the cancel button,
        // with its listener, closes the dialog.
        loadingDialog = AppUtils.createDialogBuilder(this)
                .content("در حال دریافت اطلاعات")
                .progress(true, 0)
                .cancelable(false)
                .negativeText(R.string.cancel)
                .onNegative(new BuyPackageCancelListener(this))
                .show();

        // The app's billing service signs nothing this app checks, so no store key is given.
        billingHelper = new IabHelper(this, null);
        // Setup completes asynchronously, and the listener gets the result. The helper must not be
        // used for purchases before that.
        billingHelper.startSetup(new BuyPackageSetupListener(this));
    }

    /**
     * The purchase screen's answer goes to the billing helper, which tells the purchase listener;
     * a completed purchase is then sent to the server as the payment of its order.
     */
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // confirmPurchase returns false for a result that is not the billing request's, and that
        // result goes to the default handling.
        if (!StarterPackageActivity.confirmPurchase(this, billingHelper, loadingDialog, requestCode, resultCode, data,
                new BuyPackageResponseCallback2(this))) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected final void onDestroy() {
        // Dismissed before the activity goes, so the dialog does not outlive its window.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Ends the helper's billing connection before the activity is destroyed.
        billingHelper.dispose();
        super.onDestroy();
    }
}
