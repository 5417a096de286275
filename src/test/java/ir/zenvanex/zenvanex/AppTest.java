package ir.zenvanex.zenvanex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.ApiServer;
import ir.zenvanex.zenvanex.mvvm.model.User;
import ir.zenvanex.zenvanex.util.AppUtils;
import ir.zenvanex.zenvanex.util.PrefsHelper;
import ir.zenvanex.zenvanex.util.UrlConfig;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the backend stand-in on a free loopback port, the app pointed at it. */
public abstract class AppTest {
    protected ApiServer server;
    protected Context context;

    @Before
    public void startServer() throws Exception {
        resetStatic(UrlConfig.class, "instance", null);
        resetStatic(AppUtils.class, "cachedToken", null);
        // a new process has a new user, without the observers earlier screens registered
        resetStatic(User.class, "instance", null);
        server = new ApiServer(0).start();
        context = RuntimeEnvironment.getApplication();
        // a device always has an id; the app sends it as header "imei"
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0c7d2b9f4e01");
        PrefsHelper.putString(context, UrlConfig.baseUrlKey, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void resetStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Saves a session as a finished login leaves it. */
    protected void saveSession(String phone, String token) {
        AppUtils.setUserToken(context, token);
        AppUtils.setUserData(context, "{\"PhoneNo\":\"" + phone + "\",\"FirstName\":\"\",\"LastName\":\"\",\"Image\":\"\",\"Token\":\"" + token + "\"}");
    }

    /** Runs the main looper (answers arrive on it) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits until the activity starts another one and returns that intent. */
    protected static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
