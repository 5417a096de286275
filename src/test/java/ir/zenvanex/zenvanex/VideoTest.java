/*
 * Drives SingleVideoActivity's PlayerView and the ExoPlayer inside it, reading the media sources
 * the screen builds for contents 101 and 106. Playback is a MergingMediaSource: its first part is
 * the video, either an extractor or an HLS source, and its second part, when there is one, is the
 * subtitle. Tests cover play, pause and release across the activity lifecycle, picking from the
 * quality sheet, switching parts in the track list, related items, a server error, and full screen
 * with hardware keys. One test swaps RxJava's computation scheduler for a TestScheduler and resets
 * it in finally, so the other tests keep the real one.
 */
package ir.zenvanex.zenvanex;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.zenvanex.zenvanex.mvvm.view.activity.SingleVideoActivity;
import ir.zenvanex.zenvanex.mvvm.view.customviews.PlayerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoTest extends VideoScreenTest {

    /**
     * A part is either an ExtractorMediaSource for a file or a SingleSampleMediaSource for a
     * subtitle. Any other kind fails the cast.
     */
    private static String uri(MergingMediaSource source, int index) {
        Object part = source.mediaSources[index];
        return part instanceof ExtractorMediaSource ? ((ExtractorMediaSource) part).uri.toString()
                : ((SingleSampleMediaSource) part).uri.toString();
    }

    @Test
    public void contentLoadsAndPlaysWithItsSubtitles() {
        SingleVideoActivity activity = open(101);
        PlayerView player = activity.binding.mPlayer;
        assertEquals("تمرین صبحگاهی", text(activity.binding.toolbar, 1));
        // The first request the server records is the content lookup, with the id sent as
        // requestId.
        assertTrue(server.requests.get(0).startsWith("GetContent {"));
        assertTrue(server.requests.get(0).contains("\"requestId\":\"101\""));

        View play = player.findViewById(R.id.exo_play_temp);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        // 3 is ExoPlayer's ready state. The wait ends once the source is prepared, and by then the
        // play overlay is hidden.
        waitFor(() -> player.player.getPlaybackState() == 3);
        assertEquals(View.GONE, play.getVisibility());
        assertTrue(player.player.getPlayWhenReady());
        MergingMediaSource playing = (MergingMediaSource) player.player.getMediaSource();
        // The first quality, the 320 file, plays first, merged with the subtitle.
        assertTrue(uri(playing, 0).endsWith("/media/video-320.mp4"));
        assertTrue(uri(playing, 1).endsWith("/media/subtitle.vtt"));
        // the file request carries the user's token
        assertTrue(((ExtractorMediaSource) playing.mediaSources[0]).dataSourceFactory.requestProperties.containsKey("Token"));

        // the screen pauses playback when it goes to the background
        controller.pause();
        assertFalse(player.player.getPlayWhenReady());
        // and releases its player when it is destroyed
        controller.stop().destroy();
        assertNull(player.player.getMediaSource());
    }

    @Test
    public void pickedQualityReachesThePlayer() {
        SingleVideoActivity activity = open(101);
        PlayerView player = activity.binding.mPlayer;
        player.findViewById(R.id.exo_play_temp).performClick();

        player.findViewById(R.id.settings).performClick();
        // The sheet is a DialogFragment added under the tag quality after the settings tap, so the
        // test waits for it and then for row 1 to be bound.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("quality") != null);
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("quality");
        RecyclerView rows = sheet.getView().findViewById(R.id.qualities);
        waitFor(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, rows.getAdapter().getItemCount());

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The pick is applied asynchronously. selectedIndex reaching 1 marks it done, and by then
        // the sheet has been dismissed.
        waitFor(() -> player.content.selectedIndex == 1);
        assertFalse(sheet.isAdded());
        MergingMediaSource playing = (MergingMediaSource) player.player.getMediaSource();
        // The new merged source starts with the very object held at sources index 1.
        assertSame(player.content.sources.get(1), playing.mediaSources[0]);
        assertTrue(uri(playing, 0).endsWith("/media/video-480.mp4"));
        assertTrue(player.content.qualities.get(1).isSelected());

        // the second part has a single quality, and plays in it
        RecyclerView tracks = detail(activity).findViewById(R.id.tracksRecycler);
        findRow(tracks, "تمرین صبحگاهی - بخش دوم").findViewById(R.id.clickWrapper).performClick();
        // Switching part resets the choice to index 0, which is that part's only source.
        assertEquals(0, player.content.selectedIndex);
        assertSame(player.content.sources.get(0), ((MergingMediaSource) player.content.mergedSource).mediaSources[0]);
    }

    @Test
    public void qualitySheetCancelledBeforeItsListLeavesPickingWorking() {
        TestScheduler clock = new TestScheduler();
        // Every task the app posts on the computation scheduler now waits on clock, so the test
        // decides when delayed emissions fire by advancing it one second at a time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            SingleVideoActivity activity = open(101);
            PlayerView player = activity.binding.mPlayer;
            player.findViewById(R.id.exo_play_temp).performClick();
            player.findViewById(R.id.settings).performClick();
            idle();
            // the sheet is cancelled before its list is replayed to it
            ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("quality")).getDialog().cancel();
            idle();
            // Advancing after the cancel lets any pending emission reach the closed sheet, and the
            // later pick must still work.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();

            player.findViewById(R.id.settings).performClick();
            idle();
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
            RecyclerView rows = activity.getSupportFragmentManager().findFragmentByTag("quality").getView().findViewById(R.id.qualities);
            // With the list replayed, row 1 is bound, and tapping it picks the second quality.
            rows.findViewHolderForAdapterPosition(1).itemView.performClick();
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
            assertEquals(1, player.content.selectedIndex);
        } finally {
            // Restores the default schedulers even when an assertion fails, since RxJavaPlugins is
            // global to the JVM.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void chosenTrackIsPlayedAndRelatedItemsOpenTheirScreen() {
        SingleVideoActivity activity = open(101);
        PlayerView player = activity.binding.mPlayer;
        // Kept to show that choosing a track builds a new merged source instead of reusing this
        // one.
        Object firstPart = player.content.mergedSource;
        RecyclerView tracks = detail(activity).findViewById(R.id.tracksRecycler);
        assertEquals(2, tracks.getAdapter().getItemCount());

        // the rows are drawn in the content's order: the second row is the second part
        View second = findRow(tracks, "تمرین صبحگاهی - بخش دوم");
        second.findViewById(R.id.clickWrapper).performClick();
        assertNotSame(firstPart, player.content.mergedSource);
        assertEquals(1, player.content.sources.size());
        player.findViewById(R.id.exo_play_temp).performClick();
        // Waits until the player has taken the merged source the track built.
        waitFor(() -> player.player.getMediaSource() == player.content.mergedSource);
        // the second part has no subtitle of its own, and plays without the first part's
        assertEquals(1, ((MergingMediaSource) player.content.mergedSource).mediaSources.length);

        // related items come from the content's tags, without the content itself
        RecyclerView related = related(activity);
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("GetContentByTag") && r.contains("1, 4")));
        assertTrue(related.getAdapter().getItemCount() > 0);
        ((android.view.ViewGroup) related.getChildAt(0)).getChildAt(0).performClick();
        // Tapping the first related card starts another SingleVideoActivity, with type 2 and an id
        // other than 101, just as open() does.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleVideoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getIntExtra("id", 0) != 101);
        assertEquals(2, next.getIntExtra("type", 0));
    }

    @Test
    public void aPartWithOnlyAStreamPlaysIt() {
        SingleVideoActivity activity = open(106);
        PlayerView player = activity.binding.mPlayer;
        RecyclerView tracks = detail(activity).findViewById(R.id.tracksRecycler);
        findRow(tracks, "دویدن اصولی - بخش دوم").findViewById(R.id.clickWrapper).performClick();
        player.findViewById(R.id.exo_play_temp).performClick();
        waitFor(() -> player.player.getPlaybackState() == 3);
        // Content 106's second part has only a stream, so its video part is an HlsMediaSource.
        assertTrue(((MergingMediaSource) player.player.getMediaSource()).mediaSources[0] instanceof HlsMediaSource);
    }

    @Test
    public void aServerErrorLeavesTheRelatedListEmpty() throws Exception {
        Intent intent = new Intent(context, SingleVideoActivity.class).putExtra("id", 101).putExtra("type", 2);
        // the stand-in holds its answer to the content until the screen is up
        synchronized (server) {
            controller = Robolectric.buildActivity(SingleVideoActivity.class, intent).setup();
        }
        serverErrorsAfter("GetContent");
        answered("gone/GetContentByTag");
        // A failed tag lookup leaves the related list with no rows and does not close the screen.
        assertEquals(0, related(controller.get()).getChildCount());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void fullScreenAndHardwareKeys() {
        SingleVideoActivity activity = open(101);
        PlayerView player = activity.binding.mPlayer;
        View root = player.getChildAt(0);

        player.findViewById(R.id.fullScreen).performClick();
        // Full screen is made by asking for landscape orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // volume keys are the player's own
        assertTrue(root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));

        // back leaves full screen first, then the screen
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
