/*
 * Tests the splash screen's three outcomes. Without a saved session, it waits out its delay and
 * opens login. With a session, it sends a status check to the server and opens the main screen.
 * With a session the server rejects, it clears the stored token, leaves the user logged out and
 * opens login.
 */
package ir.zenvanex.zenvanex;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ir.zenvanex.zenvanex.mvvm.model.User;
import ir.zenvanex.zenvanex.mvvm.view.activity.MainActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.NewLoginActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.SplashActivity;
import ir.zenvanex.zenvanex.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTest {

    @Test
    public void withoutSessionSplashOpensLoginAfterItsDelay() {
        SplashActivity splash = launch(SplashActivity.class, null);
        // Nothing has started after 3 s, and 1.1 s more must start login, so the delay lies
        // between 3 and 4.1 s.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void knownSessionIsCheckedAndOpensMain() {
        logIn("09121234567");
        SplashActivity splash = launch(SplashActivity.class, null);
        waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("CheckCustomerStatus")));
        // The status check must be the very first request and carry the saved phone.
        assertTrue(server.requests.get(0).contains("09121234567"));
        waitFor(() -> {
            // Each poll moves the main looper 500 ms forward, so the splash's delayed work runs
            // until it finishes.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return splash.isFinishing();
        });
        assertEquals(MainActivity.class.getName(), opened(splash));
    }

    @Test
    public void unknownSessionIsClearedAndLoginOpens() {
        // The saved session is one the test server does not accept.
        saveSession("09351234567", "stale-token");
        SplashActivity splash = launch(SplashActivity.class, null);
        Intent next = waitForStarted(splash);
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        // The default x differs from the expected empty string, so the check passes only when an
        // empty token was stored.
        assertEquals("", PrefsHelper.getString(context, "user_token", "x"));
        assertFalse(User.getInstance(context).isLoggedIn());
    }
}
