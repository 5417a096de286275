/*
 * Runs one download on the caller's thread: start() calls run(), which gets the body from the
 * subclass's openStream and copies it chunk by chunk into request.outputStream. Along the way it
 * reports START, repeated PROGRESS, then one of COMPLETE, FAILED, ERROR or CANCELLED to the
 * listener. The stopped flag, also set when the thread is interrupted, ends the copy loop in run
 * and readToString. After the loop, the byte count and an optional CRC32 of request.file decide
 * the final status. disconnect() runs in the finally block, and started is then cleared so start()
 * can run the task again.
 */
package net.melsafen.download;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

public abstract class DownloadTask implements Runnable {

	protected DownloadListener listener;
	protected volatile boolean running;
	protected volatile boolean stopped;
	protected volatile boolean started = false;
	protected DownloadRequest request;

	public DownloadTask(DownloadRequest request, DownloadListener listener) {
		this.request = request;
		this.listener = listener;
	}

	/**
	 * start() does nothing while started is true; run() itself does not check this flag.
	 */
	public final void start() {
		if (!started) {
			running = true;
			started = true;
			stopped = false;
			run();
		}
	}

	public void run() {
		listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.START.code));
		InputStream in = null;
		try {
			try {
				in = openStream(request);
				// When the caller gave no stream, a byte-array buffer is installed so the body is
				// kept in memory.
				if (request.outputStream == null) {
					request.outputStream = new ByteArrayOutputStream();
				}
				if (in == null) {
					listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.ERROR.code));
					return;
				}
				byte[] buffer = new byte[10240]; // 10 kbyte
				int percent = 0;
				// A resumed download counts from offset, so percent covers the whole file.
				// downloadedSubTotal counts only this session and is used for the speed.
				long downloaded = request.offset == -1 ? 0 : request.offset;
				long downloadedSubTotal = 0;
				long now = System.currentTimeMillis() / 1000;
				long startedAt = now;
				int pos;
				// One status instance is updated and passed on every chunk, so a listener that
				// keeps it sees later values.
				DownloadStatus status = new DownloadStatus(DownloadStatus.PROGRESS.code, request.contentLength);
				while (!stopped && (pos = in.read(buffer)) != -1) {
					Thread.yield();
					if (Thread.currentThread().isInterrupted()) {
						stopped = true;
						break;
					}
					downloaded += pos;
					downloadedSubTotal += pos;
					request.outputStream.write(buffer, 0, pos);
					now = System.currentTimeMillis() / 1000;
					if (request.contentLength > 0) {
						// For example, 250 of 1000 bytes gives 25. The +1 in the speed divisor
						// avoids division by zero within the first second: 20480 bytes read then
						// gives 20480 bytes per second.
						percent = (int) (100 * downloaded / request.contentLength);
						listener.onStatusChanged(request, status.update(percent, downloadedSubTotal / (now - startedAt + 1), downloaded));
					} else {
						// With no known length, percent cycles from 0 to 98 as a pulse rather than
						// as real progress.
						listener.onStatusChanged(request, status.update(percent++ % 99, downloadedSubTotal / (now - startedAt + 1), downloaded));
					}
				}
				if (!stopped) {
					request.outputStream.flush();
					request.outputStream.close();
					// For a plain response with a known length, an exact count goes on to the
					// checksum, too many bytes gives FAILED and too few gives ERROR. A length of 0
					// falls through to the checksum branch below.
					if (!request.acceptGzip && request.contentLength > 0) {
						if (downloaded == request.contentLength) {
							if (verifyChecksum()) {
								listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.COMPLETE.code));
							} else {
								listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.FAILED.code));
							}
						} else if (downloaded > request.contentLength) {
							listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.FAILED.code));
						} else if (downloaded < request.contentLength) {
							listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.ERROR.code));
						}
					} else if (!request.acceptGzip && request.contentLength == -1) {
						// unknown length
						listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.COMPLETE.code));
					} else {
						// With gzip or deflate, the counted bytes are decompressed while the length
						// is the transferred size. So only the checksum decides here.
						if (verifyChecksum()) {
							listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.COMPLETE.code));
						} else {
							listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.FAILED.code));
						}
					}
				} else {
					listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.CANCELLED.code));
				}
			} finally {
				try {
					if (in != null) {
						in.close();
					}
				} catch (IOException ioex) {
					// ignored
				}
				disconnect();
				started = false;
			}
		} catch (Throwable e) {
			// The throwable is kept on the request. A DownloadException is rethrown while running
			// is true; anything else, such as the RuntimeException from connect, is reported as
			// ERROR.
			request.error = e;
			if (running && e instanceof DownloadException) {
				throw (RuntimeException) e;
			}
			listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.ERROR.code));
		}
	}

	private boolean verifyChecksum() {
		// The check is skipped when there is no file or the expected CRC is 0, and it passes if
		// the file cannot be read.
		if (request.file != null && request.crc != 0l) {
			Long crc = computeCrc(request.file);
			if (crc != null && crc.longValue() != request.crc) {
				return false;
			}
		}
		return true;
	}

	private static Long computeCrc(File file) {
		// Computes the CRC32 of the whole file in 10 KB reads; any exception yields null.
		try (InputStream in = new FileInputStream(file)) {
			Checksum crc = new CRC32();
			byte[] b = new byte[10240];
			int read;
			while (-1 != (read = in.read(b, 0, b.length))) {
				crc.update(b, 0, read);
			}
			return crc.getValue();

		} catch (Exception ex) {
			return null;
		}
	}

	protected abstract InputStream openStream(DownloadRequest request);

	protected abstract void disconnect();

	/**
	 * Reads a stream into a String in the platform default charset, stopping under the same stop
	 * and interrupt conditions as run.
	 */
	protected final String readToString(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024]; 
		int pos;
		while (!stopped && (pos = in.read(buffer)) != -1) {
			Thread.yield();
			if (Thread.currentThread().isInterrupted()) {
				stopped = true;
				break;
			}
			bos.write(buffer, 0, pos);
		}
		return new String(bos.toByteArray());
	}
}
