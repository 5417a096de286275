/*
 * Callback that DownloadTask.run calls on its own thread for each status change.
 */
package net.melsafen.download;

public interface DownloadListener {
	void onStatusChanged(DownloadRequest request, DownloadStatus status);
}
