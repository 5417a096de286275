package ir.zenvanex.zenvanex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import backend.ApiServer;
import ir.zenvanex.zenvanex.binding.PhoneLoginBaseBinding;
import ir.zenvanex.zenvanex.mvvm.model.User;
import ir.zenvanex.zenvanex.mvvm.view.activity.MainActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.NewLoginActivity;
import ir.zenvanex.zenvanex.mvvm.view.adapter.TapstreamInitializer;
import ir.zenvanex.zenvanex.mvvm.view.fragment.LoginFragment;
import ir.zenvanex.zenvanex.mvvm.view.fragment.VerifyFragment;
import ir.zenvanex.zenvanex.util.AppUtils;
import ir.zenvanex.zenvanex.util.PrefsHelper;
import ir.zenvanex.zenvanex.util.UrlConfig;
import ir.zenvanex.zenvanex.util.download.DownloadHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend stand-in on a free loopback port, the app pointed at it, as in a
 * fresh process; and the helpers that read, tap and wait on the app's screens.
 */
public abstract class AppTest {
    protected ApiServer server;
    protected Context context;

    @Before
    public void startServer() throws Exception {
        // Static fields outlive a single test, so each one the app caches is cleared before the
        // app runs again.
        resetStatic(UrlConfig.class, "instance", null);
        resetStatic(AppUtils.class, "cachedToken", null);
        // a new process has a new user, without the observers earlier screens registered, and fresh singletons
        resetStatic(User.class, "instance", null);
        resetStatic(LoginFragment.class, "instance", null);
        resetStatic(VerifyFragment.class, "instance", null);
        resetStatic(DownloadHelper.class, "instance", null);
        // and Glide afresh, not on an earlier test's application and caches
        resetStatic(Glide.class, "glide", null);
        // Port 0 lets the server take any free port, so no fixed port has to be free.
        server = new ApiServer(0).start();
        context = RuntimeEnvironment.getApplication();
        // a device always has an id; the app sends it as header "imei"
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0c7d2b9f4e01");
        // Written after UrlConfig.instance is cleared, so the app's next URL lookup finds this
        // server.
        PrefsHelper.putString(context, UrlConfig.baseUrlKey, server.baseUrl());
        // the splash starts Tapstream when the app starts
        TapstreamInitializer.initTapstream(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Finds only fields declared on owner itself; a renamed field fails every test at setup with
     * NoSuchFieldException, and a static final one cannot be set.
     */
    static void resetStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Saves a session as a finished login leaves it. */
    protected void saveSession(String phone, String token) {
        AppUtils.setUserToken(context, token);
        // phone and token must hold no quote or backslash: they go into the JSON as they are.
        AppUtils.setUserData(context, "{\"PhoneNo\":\"" + phone + "\",\"FirstName\":\"\",\"LastName\":\"\",\"Image\":\"\",\"Token\":\"" + token + "\"}");
    }

    /** A customer of the stand-in, logged in; returns the token. */
    protected String logIn(String phone) {
        String token = server.addCustomer(phone);
        saveSession(phone, token);
        return token;
    }

    /** How many requests the stand-in received for the endpoint. */
    protected long requests(String endpoint) {
        // The trailing space keeps "user/get" from also counting "user/getAll" requests.
        return server.requests.stream().filter(r -> r.startsWith(endpoint + " ")).count();
    }

    /** From here on the app asks the stand-in at an address it does not serve: each request is answered HTTP 404. */
    protected void serverErrors() {
        PrefsHelper.putString(context, UrlConfig.baseUrlKey, server.baseUrl() + "gone/");
    }

    /**
     * Runs the app's answers until it asks the endpoint, then turns its next requests to errors before it reads that
     * answer: the stand-in answers under its own lock, held here while the main looper runs.
     */
    protected void serverErrorsAfter(String endpoint) throws InterruptedException {
        // After 10 s without the request it switches to errors anyway; it does not fail the test.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            synchronized (server) {
                if (requests(endpoint) > 0) {
                    break;
                }
                ShadowLooper.idleMainLooper();
            }
        }
        serverErrors();
    }

    /** Runs the main looper until the answer to the endpoint's request has been handled. */
    protected void answered(String endpoint) {
        waitFor(() -> requests(endpoint) > 0);
        // After the request is seen, the looper runs 500 ms more so the reply arrives and is
        // handled; a slower reply is not waited for.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Runs the main looper (answers arrive on it) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten seconds at most, polling every 20 ms.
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
        // Checked once more, so a condition met right at the deadline still passes; otherwise the
        // test fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits until the activity starts another one and returns that intent. */
    protected static Intent waitForStarted(Activity activity) {
        // A one-element array because the lambda cannot assign a local; getNextStartedActivity
        // consumes the intent, so the one it returns must be kept.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The class name of the screen the activity opened next. */
    static String opened(Activity activity) {
        // Consumes the started intent: a second call gives the next one, or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        return next.getComponent().getClassName();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() runs create, start and resume and makes the activity visible, so its views are
        // laid out.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper run its posted work and a few frames (layout, draws). */
    protected static void idle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** Opens the login screen and types the number; returns the screen. */
    protected static NewLoginActivity enterPhone(String phone) {
        // A null intent lets Robolectric build a plain one for the class.
        NewLoginActivity activity = launch(NewLoginActivity.class, null);
        phoneForm(activity).userNameInput.setText(phone);
        // Lets work posted by the typed text run.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    protected static PhoneLoginBaseBinding phoneForm(NewLoginActivity activity) {
        // Throws ClassCastException when mainFrame holds a fragment other than LoginFragment.
        return ((LoginFragment) activity.fragmentManager.findFragmentById(R.id.mainFrame)).binding;
    }

    /** The login screen opened the main screen in its place, with the number's session saved; returns that intent. */
    protected Intent assertLoggedIn(Activity activity, String phone) {
        Intent next = waitForStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // An empty token means no session was saved.
        assertNotEquals("", PrefsHelper.getString(context, "user_token", ""));
        assertEquals(phone, User.getInstance(context).getPhoneNo());
        return next;
    }

    /** The visible views of this type under root (root included), in layout order. */
    protected static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // An invisible or gone view hides its whole subtree, even children marked visible.
        if (root.getVisibility() == View.VISIBLE) {
            if (type.isInstance(root)) {
                found.add(type.cast(root));
            }
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    found.addAll(views(((ViewGroup) root).getChildAt(i), type));
                }
            }
        }
        return found;
    }

    /** Texts of the visible text views under root, in layout order. */
    protected static List<String> texts(View root) {
        // Empty texts are dropped, so blank labels never match or show up in failure messages.
        return views(root, TextView.class).stream().map(view -> view.getText().toString())
                .filter(text -> !text.isEmpty()).collect(Collectors.toList());
    }

    /** Every text shown in the activity's window. */
    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The visible text view under root showing this text, or null. */
    protected static TextView findText(View root, String text) {
        // Exact, case-sensitive match on the whole text; the first in layout order wins.
        return views(root, TextView.class).stream().filter(view -> text.contentEquals(view.getText())).findFirst().orElse(null);
    }

    protected static String text(View root, int id) {
        // A missing id gives NullPointerException and a view that is not a TextView gives
        // ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Waits until the view given shows every text; a timeout names what it shows instead. */
    protected static void waitShows(Supplier<View> root, String... wanted) {
        try {
            // The supplier is called on every poll, so a root that appears or is replaced later is
            // seen. Each wanted text must equal one whole view text; order does not matter.
            waitFor(() -> root.get() != null && texts(root.get()).containsAll(Arrays.asList(wanted)));
        } catch (AssertionError e) {
            // Replaces the bare "timed out" with what was shown instead.
            throw new AssertionError("wanted " + Arrays.toString(wanted) + ", shown "
                    + (root.get() == null ? null : texts(root.get())));
        }
    }

    protected static void waitShows(Activity activity, String... wanted) {
        waitShows(() -> activity.getWindow().getDecorView(), wanted);
    }

    /** Clicks the text once shown, or the nearest view around it that listens for clicks, as a tap does. */
    protected static void clickText(View root, String text) {
        waitShows(() -> root, text);
        View view = findText(root, text);
        // A tap lands on the innermost view that handles clicks, so the walk goes up to the first
        // ancestor with a listener; with none, the topmost view is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Lets the work the click posted run.
        idle();
    }

    protected static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** The dialog on top, which must be showing. */
    static MaterialDialog dialog() {
        // The latest dialog may already be dismissed, hence the check that it shows; anything
        // other than a MaterialDialog gives ClassCastException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return (MaterialDialog) dialog;
    }

    /** Waits for the app's confirmation dialog (a MaterialDialog with a positive button) and confirms it; returns its message. */
    static String confirmDialog() {
        // A dialog without a visible positive button, such as a progress dialog, does not count.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).getVisibility() == View.VISIBLE);
        MaterialDialog dialog = dialog();
        // Read before the click, while it is still the dialog being confirmed; no content view
        // gives an empty string.
        String content = dialog.getContentView() == null ? "" : dialog.getContentView().getText().toString();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return content;
    }
}
