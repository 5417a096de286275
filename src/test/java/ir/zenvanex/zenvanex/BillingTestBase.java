package ir.zenvanex.zenvanex;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BillingServer;
import net.melsafen.jhub.billing.InAppBillingService2;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;
import net.melsafen.jhub.jstore.config.ServerConfig;
import net.melsafen.jhub.resources.Ids;
import net.melsafen.jhub.util.PrefsStore;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the purchase tests: the SDK's billing server stand-in beside the app's, the SDK pointed
 * at it, and the app's billing service bound as the billing helper binds it.
 */
public abstract class BillingTestBase extends AppTest {
    protected BillingServer billing;
    protected Application app;

    @Before
    public void startBilling() throws Exception {
        app = RuntimeEnvironment.getApplication();
        billing = new BillingServer(0).smsTo(app).start();
        // ServerConfig.baseUrl is static, so it is set again in every test. Otherwise SDK calls
        // would go to an earlier test's stopped server.
        ServerConfig.baseUrl = billing.baseUrl();
        // Robolectric does not bind services by itself. This hands the service's binder to any
        // bindService for that component, which includes the app's billing helper.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, InAppBillingService2.class),
                Robolectric.setupService(InAppBillingService2.class).onBind(null));
    }

    @After
    public void stopBilling() {
        // Stopped after every test, because every test starts a new one.
        billing.stop();
    }

    /** An MTN subscriber who signed in to the SDK earlier (its ticket kept as the SDK keeps it). */
    protected void signInSdk(String msisdn) {
        // Stored under the key the SDK reads its ticket from, so the SDK counts the number as
        // signed in without running its own sign-in.
        PrefsStore.putStringPref("PREFS_AUTH_TOKEN", billing.addAccount(msisdn));
    }

    /** Opens the SDK's purchase screen the host's buy intent started (an intent sender), at its pay step. */
    protected InAppFacadeActivity openPurchaseScreen(Activity host) {
        // Started activities are queued; any ahead of the purchase screen's action are skipped.
        // The loop has no bound: if that intent never comes, buy turns null and getAction throws.
        waitFor(() -> shadowOf(host).getLastIntentSenderRequest() != null);
        Intent buy;
        do {
            buy = shadowOf(app).getNextStartedActivity();
        } while (!"net.melsafen.jhub.inappsdk.jstore.activity.InAppFacadeActivity".equals(buy.getAction()));
        InAppFacadeActivity screen = launch(InAppFacadeActivity.class, buy);
        // Returns only once the pay step is up, so callers can press pay at once.
        waitForPayStep(screen);
        return screen;
    }

    /** Once the purchase screen closes, hands its result to the host, as the system does for its request code; waits for the host to close. */
    protected void returnResult(Activity host, Activity purchaseScreen) {
        waitFor(purchaseScreen::isFinishing);
        // Robolectric does not deliver results on its own. The purchase screen's code and data go
        // to the host under the request code its intent sender was started with.
        shadowOf(host).callOnActivityResult(shadowOf(host).getLastIntentSenderRequest().requestCode,
                shadowOf(purchaseScreen).getResultCode(), shadowOf(purchaseScreen).getResultIntent());
        waitFor(host::isFinishing);
    }

    /** Waits for the pay step of a signed-in subscriber: the price and "pay by MTN <number>". */
    protected static void waitForPayStep(InAppFacadeActivity screen) {
        // The visible row alone is not enough; the button has to be enabled too.
        waitFor(() -> screen.findViewById(Ids.linearBuyVerify).getVisibility() == View.VISIBLE
                && screen.findViewById(Ids.buttonOk).isEnabled());
    }

    /** Presses the pay button at the pay step. */
    protected static void pay(InAppFacadeActivity screen) {
        waitForPayStep(screen);
        screen.findViewById(Ids.buttonOk).performClick();
    }

    /** Waits for the SDK's alert dialog and presses its button; returns its title and message. */
    protected static String closeSdkDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(Ids.dialogpal_title) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(Ids.dialogpal_title)).getText() + ": "
                + ((TextView) dialog.findViewById(Ids.dialogpal_message)).getText();
        // The dialog's positive button.
        dialog.findViewById(android.R.id.button1).performClick();
        // Lets the click's effects run before the caller checks them.
        ShadowLooper.idleMainLooper();
        return text;
    }

    /** Runs the main looper, a second of its clock at a time, until the condition holds. */
    protected static void waitWithClock(java.util.function.BooleanSupplier condition) {
        waitFor(() -> {
            // Moving the paused clock lets delayed posts run. Without it, a wait on a timed
            // callback would never end.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return condition.getAsBoolean();
        });
    }
}
