/*
 * Drives a new customer's phone login through Robolectric to the starter package screen and then
 * to the billing SDK's purchase screen. Robolectric does not deliver activity results between
 * screens, so the test hands them back itself: the purchase screen's result goes to the starter
 * screen, and the starter's goes to login. The helpers share the fields login, form, starterIntent
 * and starter, so loginToStarter must run before finishPurchase. Three outcomes are checked
 * against the server's recorded requests and the saved prefs: an unpaid purchase leaves login open
 * with no token, a paid one confirms the order and moves on to MainActivity, and an owned package
 * makes the starter screen unsubscribe the number.
 */
package ir.zenvanex.zenvanex;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BillingServer;
import ir.zenvanex.zenvanex.binding.PhoneLoginBaseBinding;
import ir.zenvanex.zenvanex.mvvm.view.activity.MainActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.NewLoginActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.StarterPackageActivity;
import ir.zenvanex.zenvanex.util.PrefsHelper;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The starter package a new customer must buy at login, through the billing SDK's purchase screen. */
@RunWith(RobolectricTestRunner.class)
public class StarterPackageTest extends BillingTestBase {
    /**
     * One number serves the SDK sign-in, the login form and the paid marks at both servers, and
     * the request checks look for it in the request text.
     */
    static final String PHONE = "09351234567";
    NewLoginActivity login;
    PhoneLoginBaseBinding form;
    Intent starterIntent;
    StarterPackageActivity starter;

    /** A new (Irancell) customer logs in: without a package the login gate opens the starter package. */
    void loginToStarter() {
        signInSdk(PHONE);
        login = enterPhone(PHONE);
        form = phoneForm(login);
        form.loginButton.performClick();
        // This is the intent login started for a result. It is kept as starterIntent because
        // finishPurchase passes it back to receiveResult as the original request.
        starterIntent = waitForStarted(login);
        assertEquals(StarterPackageActivity.class.getName(), starterIntent.getComponent().getClassName());
        starter = launch(StarterPackageActivity.class, starterIntent);
    }

    /**
     * Opens the SDK purchase screen from the starter screen, and leaves the fields set by
     * loginToStarter in place for finishPurchase.
     */
    InAppFacadeActivity loginToPurchaseScreen() {
        loginToStarter();
        return openPurchaseScreen(starter);
    }

    /** The purchase screen's result goes to the starter screen, and the starter's to login. */
    void finishPurchase(InAppFacadeActivity screen) {
        returnResult(starter, screen);
        // The starter's result code and intent are passed to login's onActivityResult through its
        // shadow, since nothing else carries them across.
        shadowOf(login).receiveResult(starterIntent, shadowOf(starter).getResultCode(), shadowOf(starter).getResultIntent());
    }

    @Test
    public void unpaidPurchaseReturnsToLoginWithoutSession() {
        InAppFacadeActivity screen = loginToPurchaseScreen();
        pay(screen);
        assertTrue(closeSdkDialog().contains("پرداخت انجام نشد"));
        finishPurchase(screen);

        assertEquals(Activity.RESULT_CANCELED, shadowOf(starter).getResultCode());
        // When the purchase fails, no ShoppingPayOrder request is ever sent to the app server.
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("ShoppingPayOrder")));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(form.loginButton.isEnabled());
        // The empty default comes back because no user_token was saved, so no session was made.
        assertEquals("", PrefsHelper.getString(context, "user_token", ""));
        assertFalse(server.isPaid(PHONE, 1));
    }

    @Test
    public void paidPurchaseIsConfirmedAndLoginGoesOnToMain() {
        InAppFacadeActivity screen = loginToPurchaseScreen();
        // the subscriber pays: the test marks the purchase paid at both servers
        billing.markPaid(PHONE, BillingServer.SKU);
        server.markPaid(PHONE, 1);
        pay(screen);
        closeSdkDialog();
        finishPurchase(screen);

        assertEquals(Activity.RESULT_OK, shadowOf(starter).getResultCode());
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("ShoppingPayOrder")
                && r.contains(BillingServer.SKU)));
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), opened(login));
        // The token login saves is the same one the starter intent carried as its token extra.
        assertEquals(starterIntent.getStringExtra("token"), PrefsHelper.getString(context, "user_token", ""));
    }

    @Test
    public void anOwnedPackageRemovesTheUserInsteadOfBuying() {
        billing.markPaid(PHONE, BillingServer.SKU);
        loginToStarter();
        // Once it finds the package already owned, the starter screen finishes by itself without
        // opening the purchase screen, so the test only waits for it to finish.
        waitFor(starter::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(starter).getResultCode());
        // It asks the server to unsubscribe this number and never adds the package to an order.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("UnsubscribePackage") && r.contains(PHONE)));
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("ShoppingAddToOrder")));
    }
}
