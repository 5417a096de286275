package ir.zenvanex.zenvanex.util.download;

import android.app.DownloadManager;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

/**
 * Holds the system DownloadManager that content files are enqueued to, cancelled from and polled
 * for progress. One instance is kept in {@link #instance} and shared by every detail screen.
 */
public class DownloadHelper {
    /**
     * Never assigned in this class; whoever creates the shared helper stores it here, and it stays
     * null until then.
     */
    public static DownloadHelper instance;

    public final DownloadManager manager;
    /**
     * The application context, so the shared instance does not keep the first activity alive.
     */
    public final Context context;

    public DownloadHelper(FragmentActivity activity) {
        context = activity.getApplicationContext();
        manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }
}
