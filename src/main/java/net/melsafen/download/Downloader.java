package net.melsafen.download;

/**
 * Runs one request through an HttpDownloadTask in the calling thread, as a single blocking call:
 * execute() returns once the body is complete and throws otherwise.
 */
public final class Downloader implements DownloadListener {

	private final DownloadRequest request;
	private final DownloadListener listener;
	/**
	 * The last state reported, PROGRESS excepted: COMPLETE, ERROR, FAILED or CANCELLED at the end.
	 */
	private DownloadStatus outcome;

	public Downloader(DownloadRequest request, DownloadListener listener) {
		this.request = request;
		this.listener = listener;
	}

	/**
	 * Throws DownloadException for a refused connection, a non-OK response (its code is left in
	 * request.responseCode) or a body that did not complete.
	 */
	public void execute() {
		// Cleared so a second execute() on this object cannot pass on the previous run's status.
		outcome = null;
		new HttpDownloadTask(request, this).start();
		// A run that reported no final status at all counts as a failure too.
		if (outcome == null || outcome.code != DownloadStatus.COMPLETE.code) {
			throw new DownloadException(request.errorMessage, request.error);
		}
	}

	@Override
	public void onStatusChanged(DownloadRequest request, DownloadStatus status) {
		// Recorded before forwarding, so a listener that throws still leaves the outcome set.
		if (status.code != DownloadStatus.PROGRESS.code) {
			outcome = status;
		}
		listener.onStatusChanged(request, status);
	}
}
