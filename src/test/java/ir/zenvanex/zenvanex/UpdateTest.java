/*
 * Runs MainActivity against the test server's app-info answer and checks the update flow: the
 * offer dialog, the storage permission request, the DownloadManager request for the apk, and the
 * install chooser started when the download-complete broadcast arrives. Before each test, a temp
 * folder is set as external storage so that the Downloads path resolves to a real place on disk.
 * updateDialog finds the offer among the shown dialogs by its message text. mainAfterCheck waits
 * until GetMobileAppInfo has been requested, and lets the answer settle, before a test looks at
 * the screen.
 */
package ir.zenvanex.zenvanex;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import ir.zenvanex.zenvanex.mvvm.view.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check the main screen makes: a newer stable version is offered, downloaded, installed. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends ScreenTest {

    // one for all the tests, as the install's file provider keeps the folder it first saw
    private static Path root;

    /**
     * Runs before each test. root is created only once and then reused, and both the external
     * storage directory and its public directories point at it.
     */
    @Before
    public void sdcard() throws Exception {
        // as on a device, the public Downloads folder lies on the external storage
        if (root == null) {
            root = Files.createTempDirectory("sdcard");
        }
        ShadowEnvironment.setExternalStorageDirectory(root);
        ShadowEnvironment.setExternalStoragePublicDirectory(root);
    }

    MaterialDialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a MaterialDialog that is showing, has a content view, and whose text equals
            // update_message counts. Hidden dialogs and other dialogs are skipped, and a null
            // result means no offer is up.
            if (dialog instanceof MaterialDialog && dialog.isShowing() && ((MaterialDialog) dialog).getContentView() != null
                    && s(R.string.update_message).equals(((MaterialDialog) dialog).getContentView().getText().toString())) {
                return (MaterialDialog) dialog;
            }
        }
        return null;
    }

    MainActivity mainAfterCheck() {
        MainActivity main = launch(MainActivity.class, null);
        // Waits for the version check request, then settles so the answer is handled and any
        // dialog gets shown.
        waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("GetMobileAppInfo")));
        settle();
        return main;
    }

    @Test
    public void sameVersionIsNotOfferedAndAVideoDownloadLeavesMain() {
        MainActivity main = mainAfterCheck();
        // The stable version is left unset here, and the check must show no offer.
        assertEquals(null, updateDialog());
        // a finished download that is not the update opens nothing and closes nothing
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        settle();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void anotherDownloadIsNotInstalledForTheUpdate() {
        // a video the user downloaded before the update
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Enqueued first, this video download takes request id 0 in the shadow manager. That is
        // why the update's own request is read at id 1 below.
        manager.enqueue(new DownloadManager.Request(Uri.parse(server.baseUrl() + "media/video-320.mp4"))
                .setDestinationUri(Uri.fromFile(new File(context.getFilesDir(), "video.mp4"))));
        // Storage is granted in advance, so the positive button starts the download without the
        // permission round the last test replays.
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.setStableVersion(39);
        MainActivity main = mainAfterCheck();
        waitFor(() -> updateDialog() != null);
        updateDialog().getActionButton(DialogAction.POSITIVE).performClick();
        ShadowDownloadManager.ShadowRequest update = Shadow.extract(shadowOf(manager).getRequest(1));
        // Only the update request is marked successful, and the chooser must point at sib.apk
        // rather than the video file.
        update.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        settle();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent install = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(install.getData().getPath().endsWith("/sib.apk"));
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() {
        server.setStableVersion(39);
        MainActivity main = mainAfterCheck();
        waitFor(() -> updateDialog() != null);
        updateDialog().getActionButton(DialogAction.POSITIVE).performClick();

        // storage is asked for first; the download starts once it is granted
        assertEquals(50, shadowOf(main).getLastRequestedPermission().requestCode);
        DownloadManager manager = (DownloadManager) main.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(manager).getRequestCount());
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(50, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, shadowOf(manager).getRequestCount());
        // The first request enqueued in the shadow manager has id 0.
        long id = 0;
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(shadowOf(manager).getRequest(id));
        assertEquals(server.baseUrl() + "media/app.apk", request.getUri().toString());
        // The apk is saved as sib.apk in the public Downloads folder, which sdcard placed under
        // root.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "sib.apk"),
                new File(request.getDestination().getPath()));

        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        settle();
        List<Intent> started = new ArrayList<>();
        // Drains every activity the broadcast started, since the chooser need not be the first
        // one. If several choosers appear, the last one seen wins.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        Intent install = null;
        for (Intent intent : started) {
            if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
                install = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
        }
        assertNotNull(started.toString(), install);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The apk is handed over as a content URI from the app's file provider, with read
        // permission granted, rather than as a file path.
        assertEquals("content", install.getData().getScheme());
        assertEquals("ir.zenvanex.zenvanex.provider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/sib.apk"));
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
