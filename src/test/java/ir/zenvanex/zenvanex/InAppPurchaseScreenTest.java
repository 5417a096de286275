/*
 * Drives the billing SDK's purchase screen end to end under Robolectric. Each test binds the
 * in-app billing service, takes the PendingIntent it answers under BUY_INTENT, and launches the
 * facade activity with the Intent inside it, so the screen starts as a buy call would start it.
 * The test's billing server (billing) answers the screen's requests, keeps a log of them, knows
 * the SMS code it sent to a number, and can mark a purchase paid or add an account whose number is
 * unconfirmed. Each test uses its own developer payload, 1000 to 1003, so the payload seen in a
 * server request or in the returned purchase data can be traced back to that test.
 */
package ir.zenvanex.zenvanex;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.android.b.a.b;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BillingServer;
import net.melsafen.jhub.billing.InAppBillingService2;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;
import net.melsafen.jhub.resources.Ids;
import net.melsafen.jhub.util.PrefsStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The SDK's MTN purchase screen, opened by the billing service's buy intent, against the store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseScreenTest extends BillingTestBase {
    /**
     * Eleven digits starting with 09; the first test shows that its seven-digit start, 0935123, is
     * refused with the invalid-number message.
     */
    static final String MSISDN = "09351234567";

    /**
     * Returns the launched screen; the payload passed here later shows up as developerPayload in
     * the server's request and in the result's purchase data.
     */
    InAppFacadeActivity openBuyIntent(String payload) throws Exception {
        // Robolectric.setupService creates the service and onBind(null) gives its binder;
        // shadowOf(buy).getSavedIntent() then recovers the Intent the PendingIntent wraps, so
        // launch can start the activity with it.
        PendingIntent buy = b.asInterface(Robolectric.setupService(InAppBillingService2.class).onBind(null))
                .a(3, app.getPackageName(), BillingServer.SKU, "inapp", payload).getParcelable("BUY_INTENT");
        return launch(InAppFacadeActivity.class, shadowOf(buy).getSavedIntent());
    }

    /**
     * Clicks OK only after the button is enabled, so each step's click lands on a button that is
     * ready for input.
     */
    static void clickOk(InAppFacadeActivity screen) {
        waitFor(() -> screen.findViewById(Ids.buttonOk).isEnabled());
        screen.findViewById(Ids.buttonOk).performClick();
    }

    /**
     * Walks a new subscriber through the number step, the SMS code and payment, checking each
     * local validation error on the way; nothing was marked paid, so the payment fails and the
     * screen finishes cancelled.
     */
    @Test
    public void newSubscriberSignsInByMtnNumberAndSmsThenTheUnpaidAnswerCancels() throws Exception {
        InAppFacadeActivity screen = openBuyIntent("1000");
        waitFor(() -> screen.findViewById(Ids.linearTell).getVisibility() == View.VISIBLE);
        assertEquals("اشتراک ماهانه زنوانکس", text(screen, Ids.contentTitle));

        EditText number = screen.findViewById(Ids.tellEditText);
        // Seven digits are too short, so the screen shows the invalid-number message and stays on
        // the number step.
        number.setText("0935123");
        clickOk(screen);
        assertEquals(screen.getString(net.melsafen.jhub.resources.StringResources.msg_invalid_mobile_no),
                text(screen, Ids.textError));

        number.setText(MSISDN);
        clickOk(screen);
        // the SMS arrives (the store stand-in broadcasts it as the SDK receives it) and the code screen opens
        waitWithClock(() -> screen.findViewById(Ids.linearVerify).getVisibility() == View.VISIBLE
                && screen.findViewById(Ids.buttonOk).isEnabled());
        EditText code = screen.findViewById(Ids.verifyEditText);
        // The received SMS fills the code field by itself, so it already holds the code the server
        // sent to this number.
        assertEquals(billing.smsCode(MSISDN), code.getText().toString());

        // Two characters fail the four-character minimum; only the end of the error text is
        // compared, as the message may be preceded by other text.
        code.setText("12");
        clickOk(screen);
        assertTrue(text(screen, Ids.textError).endsWith(screen.getString(
                net.melsafen.jhub.resources.StringResources._must_be_4_letters_at_least)));

        code.setText(billing.smsCode(MSISDN));
        clickOk(screen);
        // The correct code signs the SDK in, so an auth token is now stored under
        // PREFS_AUTH_TOKEN; the confirm text may show the number in Persian or in Latin digits, so
        // either is accepted.
        pay(screen);
        assertNotNull(PrefsStore.getStringPref("PREFS_AUTH_TOKEN"));
        assertTrue(text(screen, Ids.verifyBuyTextView).contains("۰۹۳۵۱۲۳۴۵۶۷")
                || text(screen, Ids.verifyBuyTextView).contains(MSISDN));

        // Once the result dialog is up, the progress view must already be gone; closeSdkDialog
        // closes it and gives back its text, here the failed-payment message.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(View.GONE, screen.findViewById(Ids.progressOnscreen).getVisibility());
        String dialog = closeSdkDialog();
        assertTrue(dialog, dialog.contains("پرداخت انجام نشد"));
        waitFor(screen::isFinishing);
        // Even on cancel the result Intent is set, carrying RESPONSE_CODE 1 where the paid test
        // gets 0.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("RESPONSE_CODE", -1));
        // The factor-creation request must carry payload 1000, showing the buy call's payload
        // reached the server.
        assertTrue(billing.requests.stream().anyMatch(r -> r.startsWith("ws/factor/make") && r.contains("\"developerPayload\":\"1000\"")));
    }

    /**
     * With the SDK already signed in, the number step is skipped; marking the purchase paid before
     * paying makes the screen finish with RESULT_OK and the purchase data.
     */
    @Test
    public void aPurchaseTheTestMarkedPaidIsReturnedAsBought() throws Exception {
        signInSdk(MSISDN);
        InAppFacadeActivity screen = openBuyIntent("1001");
        waitForPayStep(screen);
        billing.markPaid(MSISDN, BillingServer.SKU);
        pay(screen);
        assertTrue(closeSdkDialog().endsWith(screen.getString(net.melsafen.jhub.resources.StringResources.buy_done)));

        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(0, result.getIntExtra("RESPONSE_CODE", -1));
        // INAPP_PURCHASE_DATA is a JSON string whose productId, msisdn and developerPayload must
        // match the SKU, the signed-in number and payload 1001.
        JSONObject purchase = new JSONObject(result.getStringExtra("INAPP_PURCHASE_DATA"));
        assertEquals(BillingServer.SKU, purchase.getString("productId"));
        assertEquals(MSISDN, purchase.getString("msisdn"));
        assertEquals("1001", purchase.getString("developerPayload"));
    }

    @Test
    public void aSignedInSubscriberWhoseNumberIsNotConfirmedIsAskedForIt() throws Exception {
        // A token from an account with an unconfirmed number signs the SDK in, yet the screen must
        // still open on the number step instead of moving on.
        PrefsStore.putStringPref("PREFS_AUTH_TOKEN", billing.addUnverifiedAccount(MSISDN));
        InAppFacadeActivity screen = openBuyIntent("1003");
        waitFor(() -> screen.findViewById(Ids.linearTell).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aNumberOutsideMtnIsRefusedByTheStore() throws Exception {
        // A 0912 number passes the screen's own format check but the server refuses it, so the
        // error only appears after the answer and the code step never opens.
        InAppFacadeActivity screen = openBuyIntent("1002");
        waitFor(() -> screen.findViewById(Ids.linearTell).getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(Ids.tellEditText)).setText("09121234567");
        clickOk(screen);
        waitFor(() -> text(screen, Ids.textError).equals("این شماره ایرانسل نیست"));
        assertEquals(View.GONE, screen.findViewById(Ids.linearVerify).getVisibility());
    }
}
