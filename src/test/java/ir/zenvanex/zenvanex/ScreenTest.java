package ir.zenvanex.zenvanex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ir.zenvanex.zenvanex.mvvm.view.activity.MainActivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the drawer's screens: a fresh Glide, a settled looper, visible texts and dialogs. */
public abstract class ScreenTest extends AppTest {
    static final String PHONE = "09351234567";

    @Before
    public void freshGlide() throws Exception {
        // a new process starts Glide afresh, not on an earlier test's application and caches
        resetStatic(Glide.class, "glide", null);
    }

    void logIn() {
        saveSession(PHONE, server.addCustomer(PHONE));
    }

    String s(int id, Object... args) {
        return context.getString(id, args);
    }

    /** The main screen, settled, with the drawer's menu built. */
    MainActivity main() {
        MainActivity main = launch(MainActivity.class, null);
        waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("GetCategoryList")));
        settle();
        return main;
    }

    /** The titles of the drawer's rows as laid out. */
    static List<String> rows(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.menu);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i)));
        }
        return titles;
    }

    /** Taps the drawer row with this title. */
    static void tap(MainActivity main, String title) {
        RecyclerView list = main.findViewById(R.id.menu);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).equals(title)) {
                list.getChildAt(i).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no row " + title + " in " + rows(main));
    }

    /** Lets posted work, layout and short delays run. */
    static void settle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The first non-empty text in a view or its children. */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = text(((ViewGroup) view).getChildAt(i));
                if (!t.isEmpty()) {
                    return t;
                }
            }
        }
        return "";
    }

    /** Every text shown in the activity's window. */
    static List<String> texts(Activity activity) {
        List<String> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), all);
        return all;
    }

    private static void collect(View view, List<String> all) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            all.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), all);
            }
        }
    }

    /** The dialog on top, which must be showing. */
    static MaterialDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return (MaterialDialog) dialog;
    }

    /** The class name of the screen the activity opened next. */
    static String opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        return next.getComponent().getClassName();
    }
}
