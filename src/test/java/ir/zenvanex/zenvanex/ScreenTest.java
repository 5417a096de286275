package ir.zenvanex.zenvanex;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ir.zenvanex.zenvanex.mvvm.view.activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the main screen's tests and the screens it opens: tabs, the drawer, list gestures, pages. */
public abstract class ScreenTest extends AppTest {
    /**
     * The phone number used by the screens' tests that sign in.
     */
    static final String PHONE = "09351234567";

    /** A user's finger is on the screen: no view takes focus by itself. */
    @Before
    public void touchMode() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /**
     * Reads a string resource, formatted with the given arguments.
     */
    String s(int id, Object... args) {
        return context.getString(id, args);
    }

    /** The main screen, settled, with the drawer's menu built. */
    MainActivity main() {
        MainActivity main = launch(MainActivity.class, null);
        // The category list request is what the drawer's menu is filled from; settle then lets its
        // rows lay out.
        waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("GetCategoryList")));
        settle();
        return main;
    }

    /** The main screen on the tab at this position. */
    static MainActivity openTab(int position) {
        MainActivity main = launch(MainActivity.class, null);
        // A position with no tab gives null here and fails with a null pointer.
        main.binding.tabLayout.getTabAt(position).select();
        idle();
        return main;
    }

    /** The view of the main screen's tab at this position. */
    static View tab(MainActivity main, int position) {
        // Fragment.getView is null until the fragment's view is created, so the tab must have been
        // shown.
        return ((FragmentPagerAdapter) main.binding.viewPager.getAdapter()).getItem(position).getView();
    }

    /** The titles of the drawer's rows as laid out. */
    static List<String> menu(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.menu);
        List<String> titles = new ArrayList<>();
        // Only rows laid out as children are listed; rows off screen are left out.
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
        // The message lists the rows that were there, to show what was missed.
        throw new AssertionError("no row " + title + " in " + menu(main));
    }

    /** Lets posted work, layout and short delays run. */
    static void settle() {
        // Five rounds of 100 ms, half a second of clock in all, so work posted by work that just
        // ran also gets its turn.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The first text shown in a view or its children. */
    static String text(View view) {
        List<String> texts = texts(view);
        // An empty string for a view with no text, so callers compare without a null check.
        return texts.isEmpty() ? "" : texts.get(0);
    }

    /** The page the web view was given, once it was. */
    static ShadowWebView.LoadDataWithBaseURL page(WebView view) {
        // Waits until a page was loaded, so the result is never null.
        waitFor(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        return shadowOf(view).getLastLoadDataWithBaseURL();
    }

    /**
     * The first list found under the view, or null when there is none.
     */
    protected static RecyclerView recycler(View view) {
        List<RecyclerView> lists = views(view, RecyclerView.class);
        return lists.isEmpty() ? null : lists.get(0);
    }

    /** Rows of the first list under root. */
    protected static int rows(View root) {
        RecyclerView list = recycler(root);
        // Counts the adapter's items, not the laid-out rows; zero with no list or no adapter.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Scrolls the list down to its last row, as a user's finger does. */
    protected static void scrollToEnd(RecyclerView list) {
        // At most 100 steps of 300 px, so a list that keeps growing as it loads more still ends
        // the loop; idle lets each scroll's loading run.
        for (int i = 0; i < 100 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 300);
            idle();
        }
    }

    /** A pull down on the list: the spinner shows and the layout tells its listener. */
    protected static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // setRefreshing(true) shows the spinner but does not call the listener, so the listener is
        // read from the private field and called as a real pull does.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        idle();
    }

    /** Taps the toolbar's navigation button (back, or the drawer toggle). */
    protected static void clickNavigation(Toolbar toolbar) {
        // The first ImageButton child is taken as the navigation button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }
}
