/*
 * Checks the detail panel under SingleVideoActivity's player: its title, price and counts, the
 * like and favourite buttons, and downloads at a chosen quality. Tests open content by id through
 * the base class, read the panel's views, and watch the server's recorded request strings. A guest
 * gets the login_required snackbar until logIn, and content 104 shows must_buy until the server
 * marks the number paid. The download test finds the enqueued request in the shadow
 * DownloadManager and sets its sizes by hand. The quality menu is found as the newest popup window
 * the app shows.
 */
package ir.zenvanex.zenvanex;

import android.app.DownloadManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import ir.zenvanex.zenvanex.mvvm.view.customviews.WideImageView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest extends VideoScreenTest {

    private static final String PHONE = "09121234567";

    @Test
    public void panelShowsTitlePriceCountsAndBody() {
        View free = detail(open(101));
        assertEquals("تمرین صبحگاهی", text(free, R.id.title));
        assertEquals(context.getString(R.string.free), text(free, R.id.price));
        // Content 101 arrives with 3 likes and 0 comments, and the body text is compared trimmed.
        assertEquals("3", text(free, R.id.likeCount));
        assertEquals("0", text(free, R.id.commentCount));
        assertEquals("در این ویدیو تمرین صبحگاهی را می بینید.", text(free, R.id.txtBody).trim());

        View priced = detail(open(104));
        assertEquals(context.getString(R.string.nonFree), text(priced, R.id.price));
    }

    /** Taps the panel's button and returns the snackbar it shows. */
    private static String tapForSnackbar(View panel, int button) {
        panel.findViewById(button).performClick();
        // The snackbar may appear some time after the click, so the helper waits for it under the
        // panel's root view before reading it.
        waitFor(() -> snackbar(panel.getRootView()) != null);
        return snackbar(panel.getRootView());
    }

    @Test
    public void likeAndUnlike() {
        assertEquals(context.getString(R.string.login_required), tapForSnackbar(detail(open(101)), R.id.btnLike));
        // A guest's tap sends no Like request at all.
        assertTrue(server.requests.stream().noneMatch(r -> r.startsWith("Like")));

        logIn(PHONE);
        View panel = detail(open(101));
        panel.findViewById(R.id.btnLike).performClick();
        // The count reads 4 before the Like request is seen, so the screen updates it before the
        // server replies.
        assertEquals("4", text(panel, R.id.likeCount));
        // A like is sent with requestType 0, and taking it back is sent with requestType 2.
        waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("Like") && r.contains("\"requestType\":\"0\"")));

        // the like is kept: the screen opened again shows it, and a tap takes it back
        View again = detail(open(101));
        assertEquals("4", text(again, R.id.likeCount));
        again.findViewById(R.id.btnLike).performClick();
        assertEquals("3", text(again, R.id.likeCount));
        waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("Like") && r.contains("\"requestType\":\"2\"")));
        // Opened once more, the count stays at 3, so the removal was kept as well.
        assertEquals("3", text(detail(open(101)), R.id.likeCount));
    }

    @Test
    public void addAndRemoveFavourite() {
        assertEquals(context.getString(R.string.login_required), tapForSnackbar(detail(open(102)), R.id.btnfav));

        logIn(PHONE);
        detail(open(102)).findViewById(R.id.btnfav).performClick();
        waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("AddToFavorites") && r.contains("\"requestId\":\"102\"")));
        // opened again, the star is on, and a tap removes it
        View again = detail(open(102));
        // Takes the last GetContent request, the one the reopened screen made, and checks that it
        // was for 102.
        assertTrue(server.requests.stream().filter(r -> r.startsWith("GetContent ")).reduce((a, b) -> b).get()
                .contains("102"));
        again.findViewById(R.id.btnfav).performClick();
        waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("RemoveFromFavorites") && r.contains("\"requestId\":\"102\"")));
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the download button and returns the quality menu it opens. */
    private static ListView qualityMenu(View panel) {
        // The popup showing before the tap is remembered so that the wait ends only on a new one.
        // The menu is the first ListView inside that popup's content.
        PopupWindow before = latestPopup();
        panel.findViewById(R.id.downloadButton).performClick();
        waitFor(() -> latestPopup() != before);
        PopupWindow popup = latestPopup();
        return views(popup.getContentView(), ListView.class).get(0);
    }

    @Test
    public void downloadAtChosenQualityShowsProgressAndCancels() {
        logIn(PHONE);
        View panel = detail(open(101));
        ListView menu = qualityMenu(panel);
        // Content 101 offers two qualities. Item 1 is 480p, and picking it enqueues that file.
        assertEquals(2, menu.getAdapter().getCount());
        assertEquals("480p", menu.getAdapter().getItem(1).toString());
        menu.performItemClick(menu.getChildAt(1), 1, menu.getAdapter().getItemId(1));

        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = null;
        // The request id is not known in advance, so ids 0 to 99 are tried until one holds a
        // request.
        for (long id = 0; request == null && id < 100; id++) {
            request = downloads.getRequest(id);
        }
        ShadowDownloadManager.ShadowRequest shadowRequest = shadowOf(request);
        assertTrue(shadowRequest.getUri().toString().endsWith("/media/video-480.mp4"));
        // The download must carry a Token header with a non-empty value.
        assertTrue(shadowRequest.getRequestHeaders().stream().anyMatch(h -> h.first.equals("Token")
                && !h.second.isEmpty()));
        assertEquals(View.VISIBLE, panel.findViewById(R.id.downloadProgress).getVisibility());

        // the system reports 40 of 100 bytes
        shadowRequest.setTotalSize(100);
        shadowRequest.setBytesSoFar(40);
        ProgressBar bar = panel.findViewById(R.id.progress);
        // The bar changes some time after the sizes are set, so the test waits until it reads 40
        // of 100.
        waitFor(() -> bar.getProgress() == 40);

        panel.findViewById(R.id.cancel).performClick();
        // Cancel removes the request from the manager and puts the download icon back in place of
        // the progress view.
        assertEquals(0, downloads.getRequestCount());
        assertEquals(View.GONE, panel.findViewById(R.id.downloadProgress).getVisibility());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.downloadImage).getVisibility());

        // the second part has one file: tapped after the pick of the second quality, it opens with none chosen
        RecyclerView tracks = panel.findViewById(R.id.tracksRecycler);
        idle();
        findRow(tracks, "تمرین صبحگاهی - بخش دوم").findViewById(R.id.clickWrapper).performClick();
        assertEquals(1, qualityMenu(panel).getAdapter().getCount());
    }

    @Test
    public void lockedContentIsNotDownloadedUntilPaid() {
        PopupWindow before = latestPopup();
        assertEquals(context.getString(R.string.login_required), tapForSnackbar(detail(open(104)), R.id.downloadButton));
        // controller.get() is the screen that open(104) just built, read again without reopening
        // it.
        assertTrue(trackLocked(detail(controller.get())));

        logIn(PHONE);
        assertEquals(context.getString(R.string.must_buy), tapForSnackbar(detail(open(104)), R.id.downloadButton));
        // Unpaid, the tap shows must_buy and opens no quality menu.
        assertTrue(latestPopup() == before);

        // Once the server has this number marked paid, the reopened screen offers both qualities,
        // shows no snackbar and unlocks the first track.
        server.markPaid(PHONE, 1);
        View paid = detail(open(104));
        assertEquals(2, qualityMenu(paid).getAdapter().getCount());
        assertNull(snackbar(paid.getRootView()));
        assertFalse(trackLocked(paid));
    }

    /** Whether the first track row of the panel shows its lock. */
    private static boolean trackLocked(View panel) {
        // A row counts as locked when it holds any ImageView other than a WideImageView.
        View row = ((RecyclerView) panel.findViewById(R.id.tracksRecycler)).getChildAt(0);
        return views(row, ImageView.class).stream().anyMatch(view -> !(view instanceof WideImageView));
    }
}
