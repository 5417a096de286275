/*
 * Downloads the update APK with the system DownloadManager into the public Downloads folder under
 * a fixed name, and keeps the enqueued id so its UpdateDownloadReceiver can pick out the finished
 * download. UpdateCallback must set response before startDownload runs. Construction also changes
 * topic subscriptions through AppUtils.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.util.AppUtils;

import java.io.File;

public final class UpdateDownloader
{

    public Context context;
    public BroadcastReceiver receiver;
    ApiResponse response;
    // The update's download, once enqueued.
    long downloadId = -1;

    public UpdateDownloader(Context context)
    {
        response = null;
        receiver = new UpdateDownloadReceiver(this);
        this.context = context;
        AppUtils.subscribeToTopic(new String[] {
            "register"
        });
        AppUtils.unsubscribeFromTopic("not_register");
    }

    public final void startDownload()
    {
        // Registered before enqueueing, so even a quick completion broadcast is caught.
        context.registerReceiver(receiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        DownloadManager downloadmanager = (DownloadManager)context.getSystemService("download");
        DownloadManager.Request request;
        try
        {
            request = new android.app.DownloadManager.Request(Uri.parse(response.getResult().getString("DownloadUrl")));
        }
        catch (Exception exception)
        {
            // A missing or malformed DownloadUrl abandons the download and unregisters the
            // receiver so it is not left registered.
            exception.printStackTrace();
            context.unregisterReceiver(receiver);
            return;
        }
        // remove a previously downloaded package so the new one keeps the same name
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "sib.apk");
        if (file.exists())
        {
            file.delete();
        }
        // Uses the same fixed name as the file deleted above.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "sib.apk");
        request.allowScanningByMediaScanner();
        // The notification stays visible while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The receiver's query filters on this id.
        downloadId = downloadmanager.enqueue(request);
    }
}
