/*
 * Checks two drawer lists backed by the test server, favourites and my videos. Favourites are
 * added directly through the app's request factory; a long press on a row asks for confirmation,
 * and only the positive button sends RemoveFromFavorites and updates the list. My videos loads
 * paid content in pages, requesting a page only while the last one filled the screen, so it stops
 * after one empty page, and with no package it asks for nothing beyond the first page. Request
 * counts come from matching the server's recorded requests.
 */
package ir.zenvanex.zenvanex;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ir.zenvanex.zenvanex.mvvm.model.remote.factories.AddToFavFactory;
import ir.zenvanex.zenvanex.mvvm.view.activity.FavoriteActivity;
import ir.zenvanex.zenvanex.mvvm.view.activity.PurchasedListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The user's lists in the drawer: favourites (long press removes one) and my videos (paged). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class FavoritesTest extends ScreenTest {

    /**
     * Counts recorded requests that start with the endpoint and contain part, e.g. one
     * RemoveFromFavorites containing 101.
     */
    long count(String endpoint, String part) {
        return server.requests.stream().filter(r -> r.startsWith(endpoint) && r.contains(part)).count();
    }

    /**
     * Only ACTION_DOWN is sent, at the centre of the child at this index (child positions are
     * relative to the list); running the main looper for a second lets the long-press timeout
     * pass. The index must be a row that is laid out on screen.
     */
    static void longPress(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    }

    @Test
    public void longPressAsksThenRemovesAFavourite() throws Exception {
        logIn(PHONE);
        // Each call runs synchronously and must report success before the screen opens; content
        // 101 becomes the first row.
        assertTrue(new AddToFavFactory(context, 101, 1).makeRequest().execute().body().isSuccessful());
        assertTrue(new AddToFavFactory(context, 104, 1).makeRequest().execute().body().isSuccessful());
        FavoriteActivity favorites = launch(FavoriteActivity.class, null);
        RecyclerView list = favorites.binding.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        settle();
        assertEquals("تمرین صبحگاهی", text(list.getChildAt(0)));

        longPress(list, 0);
        assertEquals(s(R.string.are_you_shour_to_delete_book), dialog().getContentView().getText().toString());
        dialog().getActionButton(DialogAction.NEGATIVE).performClick();
        settle();
        // Declining keeps both favourites.
        assertEquals(2, list.getAdapter().getItemCount());

        longPress(list, 0);
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        settle();
        // The removal message includes the removed video's title.
        assertTrue(texts(favorites).contains(s(R.string.your_content_removed, "تمرین صبحگاهی")));
        assertEquals("پیلاتس در خانه", text(list.getChildAt(0)));
        // Exactly one removal request was sent, and it was for content 101.
        assertEquals(1, count("RemoveFromFavorites", "101"));
    }

    @Test
    public void myVideosListsPaidContentPageByPage() {
        logIn(PHONE);
        server.markPaid(PHONE, 1);
        PurchasedListActivity videos = launch(PurchasedListActivity.class, null);
        RecyclerView list = videos.binding.recyclerView;
        // The one paid package gives three videos on the first page.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // the first page fits the screen, so the next one is asked for; it is empty and paging stops
        waitFor(() -> count("GetPurchasedContentList", "\"PageIndex\":1") == 1);
        settle();
        // The empty second page adds nothing; the first page is fetched only once and no third
        // page is requested.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(1, count("GetPurchasedContentList", "\"PageIndex\":0"));
        assertEquals(0, count("GetPurchasedContentList", "\"PageIndex\":2"));
    }

    @Test
    public void myVideosIsEmptyWithoutPackage() {
        logIn(PHONE);
        PurchasedListActivity videos = launch(PurchasedListActivity.class, null);
        waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("GetPurchasedContentList")));
        settle();
        assertEquals(0, videos.binding.recyclerView.getAdapter().getItemCount());
        // Without a package the first page is empty, so no second page is asked for.
        assertFalse(server.requests.stream().anyMatch(r -> r.contains("\"PageIndex\":1")));
    }
}
