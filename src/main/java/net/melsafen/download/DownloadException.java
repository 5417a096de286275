package net.melsafen.download;

/**
 * A transfer that did not complete. DownloadTask lets it through to the caller instead of
 * reporting it as an ERROR status.
 */
public class DownloadException extends RuntimeException {

	/**
	 * Unchecked, so callers of Downloader.execute() need not declare or catch it.
	 */
	public DownloadException(String message, Throwable cause) {
		super(message, cause);
	}
}
