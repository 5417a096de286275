/*
 * Listens for the system's download-complete broadcast, finds the update download by the id
 * UpdateDownloader stored, and opens an install chooser for the downloaded APK.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

final class UpdateDownloadReceiver extends BroadcastReceiver
{

    final UpdateDownloader downloader;

    UpdateDownloadReceiver(UpdateDownloader updatedownloader)
    {
        super();
        downloader = updatedownloader;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // Other broadcast actions are ignored.
        if ("android.intent.action.DOWNLOAD_COMPLETE".equals(intent.getAction()))
        {
            // Only the update's own download, once it has finished.
            Cursor cursor = ((DownloadManager)context.getSystemService("download")).query(new DownloadManager.Query().setFilterById(downloader.downloadId).setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL));
            // An empty cursor, because another download finished or this one did not succeed,
            // skips the install.
            if (cursor.moveToFirst())
            {
                String localUri = cursor.getString(cursor.getColumnIndex("local_uri"));
                // strip the "file://" scheme
                String path = localUri.substring(7);
                Uri uri;
                Intent installIntent;
                File file;
                // From Android 7.0 a file URI handed to another app throws an exception. The file
                // is therefore shared as a FileProvider content URI with read access granted, and
                // the authority must match a provider declared for this package.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    file = new File(path);
                    uri = FileProvider.getUriForFile(downloader.context, "ir.zenvanex.zenvanex.provider", file);
                    installIntent = new Intent("android.intent.action.INSTALL_PACKAGE");
                    installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else
                {
                    // Older versions take a plain file URI. NEW_TASK lets the activity start even
                    // when the context is not an activity.
                    uri = Uri.fromFile(new File(path));
                    installIntent = new Intent("android.intent.action.VIEW");
                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                downloader.context.startActivity(Intent.createChooser(installIntent, ""));
            }
            // Closed whether or not a row matched.
            cursor.close();
        }
    }
}
