/*
 * Tests the older LoginActivity form. A number is first checked with the server: a known customer
 * then gets the password step, while a new number confirms a dialog and receives a code, and
 * either way a correct entry leads to a session. The test server (server) holds customers, issued
 * codes and passwords and logs each request by name, which the tests match with startsWith and
 * contains. Every test starts on a freshly launched screen made in openScreen.
 */
package ir.zenvanex.zenvanex;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ir.zenvanex.zenvanex.binding.LoginBinding;
import ir.zenvanex.zenvanex.mvvm.view.activity.LoginActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.MainActivity;
import ir.zenvanex.zenvanex.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older login screen: phone check, then password, or a code for a new number. */
@RunWith(RobolectricTestRunner.class)
public class LegacyLoginTest extends AppTest {
    /**
     * Both fields are set again by openScreen before every test, so no test sees another's screen
     * or binding.
     */
    private LoginActivity activity;
    private LoginBinding form;

    @Before
    public void openScreen() {
        activity = launch(LoginActivity.class, null);
        form = activity.binding;
    }

    /** Types the number and taps login; waits for the phone check. */
    private void checkPhone(String phone) {
        form.phoneInput.setText(phone);
        form.loginButton.performClick();
        // Waits for the request rather than a view change, because which view comes next depends
        // on the server's answer: the password step or the new-number dialog.
        waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("CheckCustomerStatus")));
    }

    /**
     * One field takes both the password and the SMS code, since both flows end on the flipper's
     * second child.
     */
    private void submit(String passwordOrCode) {
        form.passwordInput.setText(passwordOrCode);
        form.submitButton.performClick();
    }

    @Test
    public void registeredNumberLogsInWithItsPassword() {
        server.addCustomer("09351112233");
        checkPhone("09351112233");
        waitFor(() -> form.submitButton.getVisibility() == View.VISIBLE);
        // The flipper shows its second child, index 1, where the password field is.
        assertEquals(1, form.viewFlipper.getDisplayedChild());
        assertEquals("رمز عبور", form.passwordInput.getHint().toString());

        // Submitting the number as its password logs in, which is the password the server gives a
        // customer made by addCustomer.
        submit("09351112233");
        assertLoggedIn(activity, "09351112233");
        // The username is sent without its leading zero: 09351112233 goes out as 9351112233.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("LoginCustomer") && r.contains("\"username\":\"9351112233\"")));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        server.addCustomer("09351112233");
        checkPhone("09351112233");
        waitFor(() -> form.submitButton.getVisibility() == View.VISIBLE);
        submit("55555");
        waitShows(activity, "نام کاربری یا رمز عبور اشتباه است");
        // Nothing was started and user_token stays empty, so a failed login leaves no session
        // behind.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", PrefsHelper.getString(context, "user_token", ""));
    }

    @Test
    public void newNumberGetsACodeAndLogsInWithIt() {
        checkPhone("09351112233");
        // A new number brings up a dialog and the login button is disabled while it is open;
        // confirming it moves to the code step.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertFalse(form.loginButton.isEnabled());
        confirmDialog();
        assertEquals(1, form.viewFlipper.getDisplayedChild());
        // The code is only read once the server has issued it, then submitted like a password;
        // this flow sends VerifyCustomer, not LoginCustomer.
        waitFor(() -> server.otpFor("09351112233") != null);

        submit(server.otpFor("09351112233"));
        assertLoggedIn(activity, "09351112233");
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("VerifyCustomer")));
    }

    @Test
    public void forgottenPasswordIsSentAgain() {
        server.addCustomer("09351112233");
        checkPhone("09351112233");
        waitFor(() -> form.titleText.getVisibility() == View.VISIBLE && form.submitButton.getVisibility() == View.VISIBLE);
        // The title text doubles as the forgot-password link; after the dialog is confirmed, the
        // server sends a new password, which then logs in.
        form.titleText.performClick();
        confirmDialog();
        waitShows(activity, "رمز عبور جدید برای شما پیامک شد");
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("ForgetPassword") && r.contains("9351112233")));

        submit(server.passwordFor("09351112233"));
        assertLoggedIn(activity, "09351112233");
    }

    @Test
    public void serverErrorsOnLoginAndNewPasswordShowAMessage() {
        server.addCustomer("09351112233");
        checkPhone("09351112233");
        waitFor(() -> form.titleText.getVisibility() == View.VISIBLE && form.submitButton.getVisibility() == View.VISIBLE);
        // From here on every request fails, so both the login and the new-password request end in
        // the error message, and no token or started activity follows.
        serverErrors();
        submit("09351112233");
        waitShows(activity, "متاسفانه خطایی رخ داده است");
        form.titleText.performClick();
        confirmDialog();
        answered("gone/ForgetPassword");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", PrefsHelper.getString(context, "user_token", ""));
    }

    @Test
    public void skipOpensTheMainScreenWithoutSession() {
        // Skipping stores user_skipped as the string "true", opens MainActivity with no token and
        // finishes the login screen.
        form.skipText.performClick();
        assertEquals(MainActivity.class.getName(), opened(activity));
        assertTrue(activity.isFinishing());
        assertEquals("true", PrefsHelper.getString(context, "user_skipped", ""));
        assertEquals("", PrefsHelper.getString(context, "user_token", ""));
    }

    @Test
    public void badInputIsRefusedBeforeAnyRequest() {
        // Seven digits are refused on the device with an invalid-number message.
        form.phoneInput.setText("0935111");
        form.loginButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(activity).contains("شماره موبایل معتبر نیست"));

        // the phone field keeps its 09 prefix
        form.phoneInput.setText("");
        assertEquals("09", form.phoneInput.getText().toString());

        form.phoneInput.setText("09351112233");
        // A four-character password fails the five-character minimum; the empty request log proves
        // neither check reached the server.
        submit("1234");
        ShadowLooper.idleMainLooper();
        assertTrue(texts(activity).contains("رمز عبور باید حداقل ۵ کاراکتر باشد"));
        assertTrue(server.requests.isEmpty());
    }
}
