/*
 * Checks the drawer's downloads list against the system DownloadManager. Two video downloads are
 * put into the app's external files directory with set states, and one file goes to the public
 * Downloads folder. Only the two videos are listed, in the order they were queued. A video still
 * downloading does not open on tap, and a finished one opens with an ACTION_VIEW intent of type
 * video/mp4 that points at its file.
 */
package ir.zenvanex.zenvanex;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import ir.zenvanex.zenvanex.mvvm.view.activity.MainActivity;
import ir.zenvanex.zenvanex.mvvm.view.dialogs.DownloadsDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's downloads: the videos saved by the video screen, opened with Android's viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class DownloadsTest extends ScreenTest {

    /** Starts a download as the video screen does (QualityMenuClickListener); returns its id. */
    long download(DownloadManager manager, String title, int status) {
        // The file is named title + ".mp4" at the root of the app's external files directory; the
        // later intent checks rely on that path and name.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(server.baseUrl() + "media/video-320.mp4"))
                .setTitle(title)
                .setDestinationInExternalFilesDir(context, "", title + ".mp4");
        // Sets the state the manager reports for this id, so one entry counts as finished and
        // another as still running.
        long id = manager.enqueue(request);
        ((ShadowDownloadManager.ShadowRequest) Shadow.extract(shadowOf(manager).getRequest(id))).setStatus(status);
        return id;
    }

    @Test
    public void downloadedVideosAreListedAndOpen() {
        logIn(PHONE);
        DownloadManager manager = (DownloadManager) context.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        download(manager, "تمرین صبحگاهی", DownloadManager.STATUS_SUCCESSFUL);
        download(manager, "یوگا برای مبتدیان", DownloadManager.STATUS_RUNNING);
        // the app update goes to the public Downloads folder and is not a video
        manager.enqueue(new DownloadManager.Request(Uri.parse(server.baseUrl() + "media/app.apk"))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "sib.apk"));

        MainActivity main = main();
        // Profile opens the submenu that holds the downloads item.
        tap(main, s(R.string.profile));
        tap(main, s(R.string.downloads));
        DownloadsDialogFragment downloads = (DownloadsDialogFragment) main.getSupportFragmentManager().findFragmentByTag("downloads");
        RecyclerView list = downloads.getView().findViewById(R.id.list);
        settle();
        // Only the two videos are counted; the .apk in the public Downloads folder is left out.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("تمرین صبحگاهی", text(list.getChildAt(0)));
        assertEquals("یوگا برای مبتدیان", text(list.getChildAt(1)));

        // a file still downloading does not open
        list.getChildAt(1).findViewById(R.id.container).performClick();
        // A null here means no activity was started for the running download.
        assertNull(shadowOf(main).getNextStartedActivity());

        list.getChildAt(0).findViewById(R.id.container).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/mp4", view.getType());
        // The URI is passed as the failure message so a wrong path shows up in the test output.
        assertTrue(view.getData().toString(), view.getData().toString().startsWith(
                Uri.fromFile(context.getExternalFilesDir("")).toString() + "/"));
        assertTrue(view.getData().getPath().endsWith("تمرین صبحگاهی.mp4"));
    }
}
