/*
 * Tests search started from the main screen's search view. search() taps the view's inner EditText
 * with a real touch sequence sent through the window and requires the field to gain focus. It then
 * types the query and fires the search editor action. Finally it checks that the started intent
 * opens SearchActivity with the query as its "query" extra, and launches that screen. The tests
 * count result rows with ScreenTest's rows helper: a first page of 10 that grows to 12 after
 * scrolling, a single video hit that opens its screen, and no rows for an unknown word.
 */
package ir.zenvanex.zenvanex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ir.zenvanex.zenvanex.mvvm.view.activity.MainActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.SearchActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.SingleVideoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search from the main screen's search view: paged results, and nothing for an unknown word. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends ScreenTest {

    /** A finger's tap on the screen at the middle of the view: it reaches whatever is on top there. */
    private static void tapOnScreen(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates plus half the size aim at the centre; for example, a field at
        // (40,100) sized 200x50 is tapped at (140,125).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // Dispatching through the decor view, not the field, lets whatever view lies on top
        // receive the touch, so the focus check proves the field is reachable.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, which makes it a short tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Taps the main screen's search field, types the query, presses search, and opens the screen it starts. */
    private SearchActivity search(String query) {
        MainActivity main = launch(MainActivity.class, null);
        EditText field = views(main.binding.searchView, EditText.class).get(0);
        tapOnScreen(main, field);
        assertTrue("the tap did not reach the search field", field.hasFocus());
        field.setText(query);
        // IME_ACTION_SEARCH stands in for the keyboard's search key.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(query, intent.getStringExtra("query"));
        return launch(SearchActivity.class, intent);
    }

    @Test
    public void searchFindsItemsPagesAndOpensOne() {
        SearchActivity search = search("خبر");
        View root = search.binding.getRoot();
        assertTrue(texts(root).contains("خبر"));
        // The first page shows 10 rows and must have been requested with PageIndex 0.
        waitFor(() -> rows(root) == 10);
        idle();
        assertEquals(10, rows(root));
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("SearchContent ")
                && r.contains("\"RequestSearch\":\"خبر\"") && r.contains("\"PageIndex\":0")));
        scrollToEnd(recycler(root));
        // Scrolling to the end loads the next page, which brings the total to 12.
        waitFor(() -> rows(root) == 12);
        // Once the second page is in, the most recent dialog must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFoundVideoOpensItsScreen() {
        SearchActivity search = search("یوگا");
        View root = search.binding.getRoot();
        waitFor(() -> rows(root) == 1);
        assertNotNull(findText(root, "یوگا برای مبتدیان"));
        clickText(root, "یوگا برای مبتدیان");
        Intent video = shadowOf(search).getNextStartedActivity();
        assertEquals(SingleVideoActivity.class.getName(), video.getComponent().getClassName());
        // The video id travels as an int extra named id; the default 0 differs from 102, so a
        // missing extra fails.
        assertEquals(102, video.getIntExtra("id", 0));
    }

    @Test
    public void anUnknownWordShowsNoResult() {
        SearchActivity search = search("ناموجود");
        // The dialog is captured right after launch, so its closing, together with one
        // SearchContent request, marks the answer as handled.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> requests("SearchContent") == 1 && !progress.isShowing());
        idle();
        assertEquals(0, rows(search.binding.getRoot()));
    }
}
