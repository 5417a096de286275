/*
 * Tests phone login on NewLoginActivity against the test server. As the failure steps below show,
 * a number is first sent to DetectOperator; a 0912 number then gets RequestOtpCode and a
 * VerifyFragment in mainFrame, while a 0935 number goes through CheckCustomerStatus,
 * RegisterCustomer and UnifiedLoginCustomer and is stopped at StarterPackageActivity unless a
 * package is already paid. The isMCI preference records which way the number went. The last test
 * fills in a whole session, then checks that logout clears each part of it and returns to this
 * screen.
 */
package ir.zenvanex.zenvanex;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import ir.zenvanex.zenvanex.binding.VerifyBaseBinding;
import ir.zenvanex.zenvanex.binding.PhoneLoginBaseBinding;
import ir.zenvanex.zenvanex.mvvm.model.User;
import ir.zenvanex.zenvanex.mvvm.view.activity.MainActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.NewLoginActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.StarterPackageActivity;
import ir.zenvanex.zenvanex.mvvm.view.fragment.VerifyFragment;
import ir.zenvanex.zenvanex.util.AppUtils;
import ir.zenvanex.zenvanex.util.PrefsHelper;
import ir.zenvanex.zenvanex.util.UrlConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login by phone number on NewLoginActivity: OTP for MCI numbers, register and log in for others. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    /** An MCI number gets a code by SMS; after it the code form is shown. */
    private VerifyFragment requestCode(NewLoginActivity activity) {
        phoneForm(activity).loginButton.performClick();
        // The code form replaces the phone form inside mainFrame, so the test waits for the
        // fragment there rather than for a new activity.
        waitFor(() -> activity.fragmentManager.findFragmentById(R.id.mainFrame) instanceof VerifyFragment);
        return (VerifyFragment) activity.fragmentManager.findFragmentById(R.id.mainFrame);
    }

    @Test
    public void mciNumberLogsInWithTheSmsCode() {
        NewLoginActivity activity = enterPhone("09121234567");
        VerifyFragment verify = requestCode(activity);
        // The operator check stored isMCI as true for this 0912 number.
        assertTrue(PrefsHelper.getBoolean(context, "isMCI", false));
        String code = server.otpFor("09121234567");
        VerifyBaseBinding form = verify.binding;
        // The message shows the number without its leading zero, the same form sent as Phone in
        // ConfirmOtpCode.
        assertEquals("کد ارسال شده به شماره 9121234567 را وارد کنید", form.message.getText().toString());
        // The button stays disabled until a code is typed.
        assertFalse(form.loginButton.isEnabled());
        form.codeInput.setText(code);
        assertTrue(form.loginButton.isEnabled());
        form.loginButton.performClick();

        // assertLoggedIn gives back the started Intent, whose firstAttempt extra must be true.
        assertTrue(assertLoggedIn(activity, "09121234567").getBooleanExtra("firstAttempt", false));
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("ConfirmOtpCode") && r.contains("\"Phone\":\"9121234567\"")));
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStays() {
        NewLoginActivity activity = enterPhone("09121234567");
        VerifyFragment verify = requestCode(activity);
        // Picks a code sure to differ from the issued one: 1234, or 4321 if 1234 is the real code.
        String wrong = "1234".equals(server.otpFor("09121234567")) ? "4321" : "1234";
        verify.binding.codeInput.setText(wrong);
        verify.binding.loginButton.performClick();

        waitShows(activity, "کد وارد شده صحیح نیست");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("", PrefsHelper.getString(context, "user_token", ""));
        // Both the stored token and the User instance stay logged out.
        assertFalse(User.getInstance(context).isLoggedIn());
    }

    @Test
    public void newNumberIsRegisteredAndStoppedAtThePurchaseGate() {
        NewLoginActivity activity = enterPhone("09351234567");
        phoneForm(activity).loginButton.performClick();

        // A 0935 number is not isMCI, so it is registered and StarterPackageActivity is started
        // for result with request code 2500; the same Intent is also the next started activity,
        // hence the equality check.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult gate = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(StarterPackageActivity.class.getName(), gate.intent.getComponent().getClassName());
        assertEquals(2500, gate.requestCode);
        assertEquals(gate.intent, shadowOf(activity).getNextStartedActivity());
        assertEquals("09351234567", gate.intent.getStringExtra("phone"));
        // The purchase screen gets a token in its extras, while the app's own user_token stays
        // empty.
        assertFalse(gate.intent.getStringExtra("token").isEmpty());
        assertFalse(PrefsHelper.getBoolean(context, "isMCI", true));
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("RegisterCustomer")));
        // no session until a package is bought
        assertEquals("", PrefsHelper.getString(context, "user_token", ""));

        // the user leaves the purchase screen without buying: still here, and may try again
        shadowOf(activity).receiveResult(gate.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        // A RESULT_CANCELED answer starts nothing else and leaves the login button enabled for
        // another try.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(phoneForm(activity).loginButton.isEnabled());
    }

    @Test
    public void paidPackageLetsTheNumberIn() {
        // A customer that already exists and is marked paid logs in straight away, with no
        // RegisterCustomer request.
        server.addCustomer("09351234567");
        server.markPaid("09351234567", 1);
        NewLoginActivity activity = enterPhone("09351234567");
        phoneForm(activity).loginButton.performClick();

        assertLoggedIn(activity, "09351234567");
        assertTrue(server.requests.stream().noneMatch(r -> r.startsWith("RegisterCustomer")));
    }

    @Test
    public void aServerErrorAtAnyStepLetsTheUserTryAgain() throws Exception {
        // One screen is reused for all four rounds; each round starts with the server URL stored
        // again and an empty request log, so the count checked is for that round alone.
        NewLoginActivity activity = launch(NewLoginActivity.class, null);
        // the number, the last request answered, and the next one, which fails
        String[][] steps = {{"09121234567", "DetectOperator", "RequestOtpCode"},
                {"09351234567", "DetectOperator", "CheckCustomerStatus"},
                {"09351234567", "CheckCustomerStatus", "RegisterCustomer"},
                {"09351234567", "RegisterCustomer", "UnifiedLoginCustomer"}};
        for (String[] step : steps) {
            PrefsHelper.putString(context, UrlConfig.baseUrlKey, server.baseUrl());
            server.requests.clear();
            phoneForm(activity).userNameInput.setText(step[0]);
            phoneForm(activity).loginButton.performClick();
            // Requests succeed up to the one named in step[1] and fail after it, so step[2] is the
            // request that fails: for 09351234567 with CheckCustomerStatus answered,
            // RegisterCustomer fails. The button turning enabled again shows the user may retry,
            // and exactly one failed step[2] request must be logged.
            serverErrorsAfter(step[1]);
            waitFor(() -> phoneForm(activity).loginButton.isEnabled());
            assertEquals(server.requests.toString(), 1, requests("gone/" + step[2]));
        }
    }

    @Test
    public void shortNumberKeepsTheButtonDisabled() {
        NewLoginActivity activity = launch(NewLoginActivity.class, null);
        PhoneLoginBaseBinding form = phoneForm(activity);
        assertFalse(form.loginButton.isEnabled());
        // Ten digits keep the button disabled, eleven enable it, and going back to ten disables it
        // again.
        form.userNameInput.setText("0912123456");
        assertFalse(form.loginButton.isEnabled());
        form.userNameInput.setText("09121234567");
        assertTrue(form.loginButton.isEnabled());
        form.userNameInput.setText("0912123456");
        assertFalse(form.loginButton.isEnabled());
    }

    @Test
    public void introSlidesMoveWithNextAndBack() {
        NewLoginActivity activity = launch(NewLoginActivity.class, null);
        // Next moves pager and dots to slide 1; the first back returns to slide 0 and the second
        // wraps.
        activity.binding.slideNextButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals(1, activity.binding.dots.selectedPosition);
        activity.binding.slideBackButton.performClick();
        activity.binding.slideBackButton.performClick();
        ShadowLooper.idleMainLooper();
        // back from the first slide wraps to the last
        assertEquals(activity.binding.viewPager.getAdapter().getCount() - 1, activity.binding.viewPager.getCurrentItem());
        // The phone prompt is on the same screen as the slides.
        assertTrue(texts(activity).contains(context.getString(R.string.enter_phone)));
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() throws Exception {
        // Builds a full session: a token in prefs and cached in AppUtils, isMCI true and an
        // offline.bin file in the files directory, so logout can be checked against each of them.
        String token = logIn("09351234567");
        AppUtils.setCachedToken(token);
        PrefsHelper.putBoolean(context, "isMCI", true);
        File saved = new File(context.getFilesDir(), "offline.bin");
        assertTrue(saved.createNewFile());
        MainActivity main = launch(MainActivity.class, null);

        AppUtils.logout(main);

        // With "x" as the default, an empty result proves user_token and user_data are stored as
        // empty strings rather than left with their old values.
        assertEquals("", PrefsHelper.getString(context, "user_token", "x"));
        assertEquals("", PrefsHelper.getString(context, "user_data", "x"));
        assertEquals("", AppUtils.getUserToken(context));
        assertFalse(PrefsHelper.getBoolean(context, "isMCI", true));
        assertFalse(User.getInstance(context).isLoggedIn());
        // The offline file is deleted, and MainActivity finishes after opening NewLoginActivity.
        assertFalse(saved.exists());
        assertTrue(main.isFinishing());
        assertEquals(NewLoginActivity.class.getName(), opened(main));
    }
}
