package ir.zenvanex.zenvanex;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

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

import static org.junit.Assert.assertTrue;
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
        ServerConfig.baseUrl = billing.baseUrl();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, InAppBillingService2.class),
                Robolectric.setupService(InAppBillingService2.class).onBind(null));
    }

    @After
    public void stopBilling() {
        billing.stop();
    }

    /** An MTN subscriber who signed in to the SDK earlier (its ticket kept as the SDK keeps it). */
    protected void signInSdk(String msisdn) {
        PrefsStore.putStringPref("PREFS_AUTH_TOKEN", billing.addAccount(msisdn));
    }

    /** Opens the SDK's purchase screen the host's buy intent started (an intent sender). */
    protected InAppFacadeActivity openPurchaseScreen(Activity host) {
        waitFor(() -> shadowOf(host).getLastIntentSenderRequest() != null);
        Intent buy;
        do {
            buy = shadowOf(app).getNextStartedActivity();
        } while (!"net.melsafen.jhub.inappsdk.jstore.activity.InAppFacadeActivity".equals(buy.getAction()));
        return launch(InAppFacadeActivity.class, buy);
    }

    /** Hands the purchase screen's result to the host, as the system does for its request code. */
    protected void returnResult(Activity host, Activity purchaseScreen) {
        shadowOf(host).callOnActivityResult(shadowOf(host).getLastIntentSenderRequest().requestCode,
                shadowOf(purchaseScreen).getResultCode(), shadowOf(purchaseScreen).getResultIntent());
    }

    /** Waits for the pay step of a signed-in subscriber: the price and "pay by MTN <number>". */
    protected static void waitForPayStep(InAppFacadeActivity screen) {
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
        dialog.findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        return text;
    }

    /** Runs the main looper, a second of its clock at a time, until the condition holds. */
    protected static void waitWithClock(java.util.function.BooleanSupplier condition) {
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return condition.getAsBoolean();
        });
    }

    /** True when a view of the activity's window shows this text. */
    protected static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The shown text view with this text, or null. */
    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing this text, once it shows. */
    static void clickText(Activity activity, String text) {
        assertShown(activity, text);
        find(activity.getWindow().getDecorView(), text).performClick();
    }

    /** Waits for the app's confirmation dialog (a MaterialDialog with a positive button) and confirms it. */
    static String confirmDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).getVisibility() == View.VISIBLE);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        String content = dialog.getContentView() == null ? "" : dialog.getContentView().getText().toString();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return content;
    }

    static void assertShown(Activity activity, String text) {
        waitFor(() -> shows(activity, text));
        assertTrue(shows(activity, text));
    }
}
