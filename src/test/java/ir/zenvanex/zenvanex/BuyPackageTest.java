/*
 * Drives a package purchase from start to end. A helper logs the phone in to the app and to the
 * billing SDK, launches the buy screen, accepts its confirmation and reaches the SDK's pay step. A
 * second helper closes the SDK's closing dialog and passes the purchase screen's result back to
 * the buy screen. The two tests differ only in whether the purchase is marked paid on both servers
 * before paying. Each checks the result code and whether a ShoppingPayOrder request reached the
 * app's server.
 */
package ir.zenvanex.zenvanex;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BillingServer;
import ir.zenvanex.zenvanex.mvvm.view.activity.BuyPackageActivity;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying the package through the billing SDK: order, confirm, the SDK's purchase screen, then the server's confirmation. */
@RunWith(RobolectricTestRunner.class)
public class BuyPackageTest extends BillingTestBase {
    static final String PHONE = "09361234567";

    BuyPackageActivity buy;

    /**
     * Both sign-ins happen before the buy screen launches, and the activity is kept in buy because
     * finish reads its result later.
     */
    InAppFacadeActivity openPurchaseScreen() {
        logIn(PHONE);
        signInSdk(PHONE);
        buy = launch(BuyPackageActivity.class, null);
        assertEquals(buy.getString(R.string.buy_message), confirmDialog());
        return openPurchaseScreen(buy);
    }

    /**
     * Returns the buy screen's own result code once the SDK's result has been handed to it.
     */
    int finish(InAppFacadeActivity screen) {
        closeSdkDialog();
        returnResult(buy, screen);
        return shadowOf(buy).getResultCode();
    }

    @Test
    public void paidPurchaseIsConfirmedByTheServer() {
        InAppFacadeActivity screen = openPurchaseScreen();
        billing.markPaid(PHONE, BillingServer.SKU);
        server.markPaid(PHONE, 1);
        pay(screen);
        assertEquals(Activity.RESULT_OK, finish(screen));
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("ShoppingPayOrder")));
    }

    @Test
    public void unpaidPurchaseEndsCanceled() {
        InAppFacadeActivity screen = openPurchaseScreen();
        pay(screen);
        assertEquals(Activity.RESULT_CANCELED, finish(screen));
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("ShoppingPayOrder")));
        assertFalse(server.isPaid(PHONE, 1));
    }
}
