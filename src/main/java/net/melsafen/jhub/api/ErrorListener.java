/*
 * Download listener that turns a FAILED status into a RuntimeException carrying the request's
 * error and ignores every other status.
 */
package net.melsafen.jhub.api;

import net.melsafen.download.DownloadListener;
import net.melsafen.download.DownloadStatus;
import net.melsafen.download.DownloadRequest;

final class ErrorListener implements DownloadListener {

    final ApiClient client;

    ErrorListener(ApiClient client) {
        this.client = client;
    }

    @Override
    public final void onStatusChanged(DownloadRequest request, DownloadStatus status) {
        if (DownloadStatus.FAILED.equals(status)) {
            throw new RuntimeException(request.error);
        }
    }
}
