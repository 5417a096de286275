package ir.zenvanex.zenvanex.util.download;

import android.app.DownloadManager;
import android.database.Cursor;

import rx.Observable;
import rx.Subscriber;

/**
 * Polls the DownloadManager for one download and emits its percentage, 0 to 100, each time it
 * changes. It completes after a successful download (with 100) or when the download is gone,
 * fails with an IllegalStateException when the download fails, and stops polling once the
 * subscriber unsubscribes. It blocks between polls, so it must be subscribed off the main thread.
 */
public class DownloadProgress implements Observable.OnSubscribe<Integer> {
    private static final long POLL_INTERVAL_MS = 500L;

    private final DownloadHelper helper;
    private final long downloadId;

    public DownloadProgress(DownloadHelper helper, long downloadId) {
        this.helper = helper;
        this.downloadId = downloadId;
    }

    @Override
    public void call(Subscriber<? super Integer> subscriber) {
        // -1 is never a real percentage, so the first poll always emits, even 0.
        int lastPercent = -1;
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        // Checked once per poll, so unsubscribing stops the loop within about one 500 ms interval.
        while (!subscriber.isUnsubscribed()) {
            int status;
            long done;
            long total;
            Cursor cursor = helper.manager.query(query);
            try {
                if (cursor == null || !cursor.moveToFirst()) {
                    // Removed (e.g. cancelled): nothing more to report.
                    subscriber.onCompleted();
                    return;
                }
                status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                done = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            } finally {
                // The cursor is closed before anything is emitted, so a slow subscriber never
                // holds it open.
                if (cursor != null) {
                    cursor.close();
                }
            }

            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                // When the last running poll already reached 100 (done equal to total), 100 is not
                // sent twice.
                if (lastPercent != 100) {
                    subscriber.onNext(100);
                }
                subscriber.onCompleted();
                return;
            }
            if (status == DownloadManager.STATUS_FAILED) {
                subscriber.onError(new IllegalStateException("Download " + downloadId + " failed"));
                return;
            }
            // The total is -1 until the server has sent the size; the bar stays at 0 then.
            int percent = total > 0 ? (int) (done * 100L / total) : 0;
            // Only changes are emitted: 2,500,000 of 10,000,000 bytes gives 25, and 999 of 1,000
            // truncates to 99.
            if (percent != lastPercent) {
                lastPercent = percent;
                subscriber.onNext(percent);
            }
            try {
                Thread.sleep(POLL_INTERVAL_MS);
            } catch (InterruptedException e) {
                // An interrupt means the worker is shutting down; stop polling.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
