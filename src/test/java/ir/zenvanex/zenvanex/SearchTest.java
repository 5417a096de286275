package ir.zenvanex.zenvanex;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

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

    /** Types the query in the main screen's search view, submits it, and opens the screen it starts. */
    private SearchActivity search(String query) {
        MainActivity main = launch(MainActivity.class, null);
        main.binding.searchView.setQuery(query, true);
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
        waitFor(() -> rows(root) == 10);
        idle();
        assertEquals(10, rows(root));
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("SearchContent ")
                && r.contains("\"RequestSearch\":\"خبر\"") && r.contains("\"PageIndex\":0")));
        scrollToEnd(recycler(root));
        waitFor(() -> rows(root) == 12);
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
        assertEquals(102, video.getIntExtra("id", 0));
    }

    @Test
    public void anUnknownWordShowsNoResult() {
        SearchActivity search = search("ناموجود");
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> requests("SearchContent") == 1 && !progress.isShowing());
        idle();
        assertEquals(0, rows(search.binding.getRoot()));
    }
}
