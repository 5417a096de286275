/*
 * Receives broadcasts for MainActivity. When a download-complete broadcast arrives, it asks the
 * system to open a fixed APK file in the external storage download folder with the package archive
 * type, then finishes the activity.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import ir.zenvanex.zenvanex.util.PrefsHelper;

final class DownloadCompleteReceiver extends BroadcastReceiver {
    final MainActivity activity;

    DownloadCompleteReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        }

        // Any finished download reaches this branch. The download id in the intent is not read, so
        // the same fixed file is opened whichever download ended.
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            String APP_NAME = "SibeAvval.apk";
            String filepath = Environment.getExternalStorageDirectory() + "";
            PrefsHelper.getBoolean(activity, "isMCI", Boolean.FALSE);
            // The path is the external storage root plus "/download/" plus the file name.
            filepath += ("/download/" + APP_NAME);
            File file = new File(filepath);
            i = i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            activity.startActivity(i);
            // The activity is finished right after starting the viewer, so the user is left on the
            // installer screen.
            activity.finish();
        }
    }
}
