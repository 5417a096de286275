/*
 * Drives the code-entry screen after a code was requested for a ten-digit number. Setup turns on
 * the isMCI preference, asks the test server for a code through the real request factory, and
 * launches the screen with the number as its "phone" extra. Tests type into codeInput and tap
 * submitButton. They then check one of three outcomes: the user ends logged in under the number
 * with a leading 0 added (9121234567 becomes 09121234567), the screen stays open for another try,
 * or it hands over to login. Because isMCI chooses which server check a submit uses, it is set
 * before each submit that depends on it.
 */
package ir.zenvanex.zenvanex;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ir.zenvanex.zenvanex.binding.NewVerifyBaseBinding;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.RequestOtpCodeFactory;
import ir.zenvanex.zenvanex.mvvm.view.activity.NewLoginActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.NewVerifyActivity;
import ir.zenvanex.zenvanex.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full-screen code form (activity_new_verify) for a number a code was sent to. */
@RunWith(RobolectricTestRunner.class)
public class NewVerifyTest extends AppTest {
    /**
     * Both fields are filled once per test by the setup method and shared by every test below.
     */
    private NewVerifyActivity activity;
    private NewVerifyBaseBinding form;

    @Before
    public void codeSentAndScreenOpen() throws Exception {
        PrefsHelper.putBoolean(context, "isMCI", true);
        // The code is requested before the screen opens, so the server already holds one for this
        // number when server.otpFor is asked for it.
        new RequestOtpCodeFactory(context, "9121234567").makeRequest().execute();
        // The number is passed without its leading 0, and the screen shows it exactly as given.
        activity = launch(NewVerifyActivity.class, new Intent(context, NewVerifyActivity.class).putExtra("phone", "9121234567"));
        form = activity.binding;
    }

    @Test
    public void theSmsCodeLogsIn() {
        assertEquals("9121234567", form.mobileText.getText().toString());
        form.codeInput.setText(server.otpFor("9121234567"));
        form.submitButton.performClick();
        assertLoggedIn(activity, "09121234567");
    }

    @Test
    public void wrongCodeStaysWithTheServersMessageAndTheRightOneThenLogsIn() {
        // Submit starts disabled, and a three-digit code is still too short to enable it.
        assertFalse(form.submitButton.isEnabled());
        form.codeInput.setText("999");
        assertFalse(form.submitButton.isEnabled());
        form.codeInput.setText("99999");
        form.submitButton.performClick();
        waitShows(activity, "کد وارد شده صحیح نیست");
        // No started screen and no finishing together mean the user stays on the form after a
        // refused code.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        form.codeInput.setText(server.otpFor("9121234567"));
        // Replacing the refused code with the real one enables submit again without reopening the
        // screen.
        assertTrue(form.submitButton.isEnabled());
        form.submitButton.performClick();
        assertLoggedIn(activity, "09121234567");
    }

    @Test
    public void aRefusedCodeOrAServerErrorLetsTheUserSubmitAgain() {
        form.codeInput.setText("99999");
        // by SMS code (MCI) and by the customer check (other numbers): a wrong code, then a server error
        for (int round = 0; round < 4; round++) {
            // Server errors begin at round 2, so rounds 0 and 1 get a refusal and rounds 2 and 3
            // get an error.
            if (round == 2) {
                serverErrors();
            }
            // Rounds 0 and 2 set isMCI to true (SMS-code check); rounds 1 and 3 set it to false
            // (customer check).
            PrefsHelper.putBoolean(context, "isMCI", round % 2 == 0);
            form.submitButton.performClick();
            // The button is disabled right after the tap and must come back once the answer
            // arrives, whichever kind it is.
            assertFalse(form.submitButton.isEnabled());
            waitFor(() -> form.submitButton.isEnabled());
        }
        // Exactly one refused call is expected for each check path.
        assertEquals(1, requests("gone/ConfirmOtpCode"));
        assertEquals(1, requests("gone/UnifiedVerifyCustomer"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void changeNumberGoesBackToLogin() {
        form.newLoginLink.performClick();
        // Posted main-thread work runs first, so the started screen and the finishing state can be
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(NewLoginActivity.class.getName(), opened(activity));
        assertTrue(activity.isFinishing());
    }
}
